/*
 * Submits a transfer of the given amount into the in-app account, using an int code read from the
 * launching Intent. loadData does nothing, so the request goes out only when rechargeAllMoney is
 * called. A BaseBean reply is forwarded to the view.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.config.Constant;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterRechargeToAccount extends BasePresenter implements IPresenterRechargeToAccount {
    public PresenterRechargeToAccount(IViewBase view) {
        super(view);
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {

    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof BaseBean) {
            getIViewBase().onLoadSuccess(o);
        }
    }

    @Override
    public void rechargeAllMoney(String money) {
        // KEY_CODE falls back to 1 when it is absent. The second argument is 1 here and 2 in the
        // personal withdrawal presenter.
        addSubscription(MiniRest.getInstance().rechargeAllMoney(((BaseActivity) getIViewBase().getContext()).getIntent().getIntExtra(Constant.KEY_CODE, 1), 1, money));
    }
}
