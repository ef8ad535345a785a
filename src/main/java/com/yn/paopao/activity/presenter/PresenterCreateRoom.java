/*
 * Sends the room details to create a room. On a CreateRoomWrapper it stores the new room id in
 * UserManager, shows a toast and pops the previous activity. Every response, created or not, is
 * then passed to the view's onLoadSuccess.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.room.CreateRoomWrapper;
import com.yn.paopao.model.room.RoomBaseInfo;

public class PresenterCreateRoom extends BasePresenter implements IPresenterCreateRoom{
    public PresenterCreateRoom(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onSuccess(Object resp) {
        if (resp instanceof CreateRoomWrapper) {
            UserManager.getInstance().setRoomId((((CreateRoomWrapper) resp).getData()).getId());
            ToastUtils.showShort(getIViewBase().getContext(), PPApplication.getInstance().getApplicationContext().getString(R.string.tip_create_room_success));
            IntentUtils.popPreviousActivity(getIViewBase().getContext());
        }
        // Runs for every response type and, for a created room, after the previous activity has
        // been popped.
        getIViewBase().onLoadSuccess(resp);
    }

    @Override
    public void createRoomMakeTrue(RoomBaseInfo info) {
        addSubscription(MiniRest.getInstance().createRoomMakeTrue(info));
    }
}
