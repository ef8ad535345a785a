/*
 * Loads one order's details, using an id taken from the launching intent, and also sends order
 * evaluations and evaluation-tag requests. Every reply goes to the view unchanged.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.config.Constant;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterInvitationInfo extends BasePresenter implements IPresenterInvitationInfo {
    public PresenterInvitationInfo(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean showLoading) {
        // The view's context must be a BaseActivity. The KEY_WORD extra is passed on as read, so a
        // missing extra sends null.
        String params = ((BaseActivity) getIViewBase().getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        addSubscription(MiniRest.getInstance().getOrderDetail(params));
    }

    @Override
    public void onSuccess(Object object) {
        // Nothing is filtered here, so order, evaluation and tag replies all reach the view
        // through onLoadSuccess.
        getIViewBase().onLoadSuccess(object);
    }

    @Override
    public void evaluateOrder(Long orderId, int kindId, String text, String score, int isExposure) {
        addSubscription(MiniRest.getInstance().evaluateOrder(orderId, kindId, text, score, isExposure));
    }

    @Override
    public void getEvaluateTag(String params, String orderId, String type) {
        addSubscription(MiniRest.getInstance().getEvalutateTags(params, orderId, type));
    }
}
