/*
 * Presenter behind ContributionWeekFragment. getFansInfo forwards its three arguments unchanged to
 * ApiRest.getLoveFans and passes the reply to the view's updateView. updataFansName sends the new
 * name through ApiRest.getFansName and then notifies the view. Both run through addSubscription
 * with a subscriber bound to the view, and both show the server's message as a toast when a call
 * fails.
 */
package com.yn.club.lovefans.presenter;

import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.lovefans.bean.LoveFansBean;

public class LovefansPresenterImpl extends BasicPresenter<LoveFansContract.LovePageView> implements LoveFansContract.LovePageViewPagePresenter {


    public LovefansPresenterImpl(LoveFansContract.LovePageView view) {
        super(view);
    }

    @Override
    public void getFansInfo(String anchorid, int uid, int loveType) {
        addSubscription(ApiRest.getInstance().getLoveFans(anchorid, uid, loveType),
                new NetworkSubscriberWithLoadBarAdapter<LoveFansBean>(getView()) {

                    @Override
                    public void onSuccess(LoveFansBean loveFansBean) {
                        super.onSuccess(loveFansBean);
                        // The view receives the reply as it is; null and empty checks are left to
                        // the view, as ContributionWeekFragment.updateView does.
                        LovefansPresenterImpl.this.getView().updateView(loveFansBean);
                    }

                    @Override
                    public void onFailure(int code, String msg, BaseBean<LoveFansBean> baseBean) {
                        super.onFailure(code, msg, baseBean);
                        ToastUtils.makeShortText(msg, PPApplication.getInstance().getApplicationContext());
                    }
                });
    }

    @Override
    public void updataFansName(String name) {
        addSubscription(ApiRest.getInstance().getFansName(name), new NetworkSubscriberWithLoadBarAdapter<BaseBean>(getView()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                // The toast comes before the view callback, and ContributionWeekFragment leaves
                // updataFansName empty, so there the toast is the only visible result.
                ToastUtils.makeShortText("修改成功", PPApplication.getInstance().getApplicationContext());
                LovefansPresenterImpl.this.getView().updataFansName();
            }

            @Override
            public void onFailure(int code, String msg, BaseBean<BaseBean> baseBean) {
                super.onFailure(code, msg, baseBean);
                ToastUtils.makeShortText(msg, PPApplication.getInstance().getApplicationContext());
            }
        });
    }
}
