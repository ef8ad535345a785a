/*
 * Backs the screen for withdrawing to a personal account. loadData requests withdrawal info using
 * the Intent's int code and string extras, and rechargeAllMoney submits an amount. onSuccess sorts
 * replies by type: identity data goes to onLoadSuccess, withdrawal info fills the views, and a
 * plain result also shows the server's message and closes the screen.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.config.Constant;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.activity.view.ViewRechargeToPersonal;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.wallet.IdenModelWrapper;
import com.yn.paopao.model.wallet.WithDrawInfoWrapper;

public class PresenterRechargeToPersonal extends BasePresenter implements IPresenterRechargeToPersonal {
    public PresenterRechargeToPersonal(IViewBase view) {
        super(view);
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {
        // KEY_CODE defaults to 1 when it is missing. The KEY_WORD string is passed on as is and is
        // null if it was not set.
        addSubscription(MiniRest.getInstance().getWithDrawInfo(((BaseActivity) getIViewBase().getContext()).getIntent().getIntExtra(Constant.KEY_CODE, 1), 2, ((BaseActivity) getIViewBase().getContext()).getIntent().getStringExtra(Constant.KEY_WORD)));
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof IdenModelWrapper) {
            getIViewBase().onLoadSuccess(o);
        } else if (o instanceof WithDrawInfoWrapper) {
            ((ViewRechargeToPersonal) getIViewBase()).loadViews(((WithDrawInfoWrapper) o).getData());
        } else if (o instanceof BaseBean) {
            getIViewBase().onLoadSuccess(o);
            // The server's message is shown as a long toast just before finish(), so it stays on
            // screen after the activity closes.
            ToastUtils.showLong(getIViewBase().getContext(), ((BaseBean) o).getMsg());
            ((BaseActivity) getIViewBase().getContext()).finish();
        }
    }

    @Override
    public void rechargeAllMoney(String money) {
        addSubscription(MiniRest.getInstance().rechargeAllMoney(((BaseActivity) getIViewBase().getContext()).getIntent().getIntExtra(Constant.KEY_CODE, 1), 2, money));
    }
}
