/*
 * Presenter for the current user's own fans list. getMyselfLoveFans takes no arguments, calls
 * ApiRest.getMyLoves through addSubscription, hands the MySelfLoveFansBean reply to the view's
 * updateView and toasts the server's message on failure.
 */
package com.yn.club.lovefans.presenter;

import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.lovefans.bean.MySelfLoveFansBean;

public class MyLovefansPresenterImpl extends BasicPresenter<MyselfLoveFansContract.LovePageView>
        implements MyselfLoveFansContract.MyselfLovePresenter {
    public MyLovefansPresenterImpl(MyselfLoveFansContract.LovePageView pageView) {
        super(pageView);
    }

    @Override
    public void getMyselfLoveFans() {
        addSubscription(ApiRest.getInstance().getMyLoves(), new NetworkSubscriberWithLoadBarAdapter<MySelfLoveFansBean>(getView()) {
            @Override
            public void onSuccess(MySelfLoveFansBean mySelfLoveFansBean) {
                // The adapter's own success handling runs before the view update, in the same
                // order as the other presenters in this package.
                super.onSuccess(mySelfLoveFansBean);
                MyLovefansPresenterImpl.this.getView().updateView(mySelfLoveFansBean);
            }

            @Override
            public void onFailure(int code, String msg, BaseBean<MySelfLoveFansBean> baseBean) {
                super.onFailure(code, msg, baseBean);
                // A failure never calls updateView, so the view keeps whatever it showed before.
                ToastUtils.makeShortText(msg, PPApplication.getInstance().getApplicationContext());
            }
        });

    }
}
