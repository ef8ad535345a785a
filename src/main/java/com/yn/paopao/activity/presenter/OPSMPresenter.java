/*
 * Sends a speed-dating request for a user id through MiniRest as a tracked subscription and turns
 * the reply into a bus event. loadData does nothing.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.event.OPSMSuccessEvent;
import com.yn.paopao.model.space.OPSMWrapper;

public class OPSMPresenter extends BasePresenter implements IPresenterOPSM{
    public OPSMPresenter(IViewBase base) {
        super(base);
    }

    @Override
    public void loadData(boolean isMore) {

    }

    @Override
    public void speedDating(String uid) {
        addSubscription(MiniRest.getInstance().speedDating(uid));
    }

    @Override
    public void onSuccess(Object response) {
        super.onSuccess(response);
        // After the base class has handled the response, only an OPSMWrapper reply posts an
        // OPSMSuccessEvent with its channel id; other responses post nothing.
        if(response instanceof OPSMWrapper) {
            BusProvider.getInstance().post(new OPSMSuccessEvent(((OPSMWrapper) response).getData().getChannel_id()));
        }
    }
}
