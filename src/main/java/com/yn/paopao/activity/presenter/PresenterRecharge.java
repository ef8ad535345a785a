/*
 * Fetches the recharge packages and hands them to the recharge view. The request is sent from
 * loadData, and onSuccess passes the reply's data on whole.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.ViewRecharge;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.buy.PaoPaoModelWrapper;

public class PresenterRecharge extends BasePresenter implements IPresenterRecharge {
    public PresenterRecharge(IViewBase view) {
        super(view);
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {
        addSubscription(MiniRest.getInstance().getPPBList(5));
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof PaoPaoModelWrapper) {
            // Other reply types are ignored. The view must be a ViewRecharge for the cast below.
            PaoPaoModelWrapper wrapper = (PaoPaoModelWrapper) o;
            ((ViewRecharge) getIViewBase()).setPaoPaoData(wrapper.getData());
        }
    }
}
