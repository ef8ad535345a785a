/*
 * Requests the condition list on every loadData call and hands a response to the view only when it
 * is an AptitudeListModelWrapper, passing the whole wrapper rather than its data.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.qualificationcertification.AptitudeListModelWrapper;

public class PresenterAppointment extends BasePresenter implements IPresenterAppointment{
    public PresenterAppointment(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {
        addSubscription(MiniRest.getInstance().getConditionList());
    }

    @Override
    public void onSuccess(Object resp) {
        if (resp instanceof AptitudeListModelWrapper) {
            getIViewBase().onLoadSuccess(resp);
        }
    }
}
