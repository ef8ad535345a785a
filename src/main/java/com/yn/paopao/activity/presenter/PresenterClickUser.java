/*
 * Handles actions on a tapped user: following through AttentionLogic and blocking inside the
 * current room. onSuccess runs the base handling, then shows a toast chosen by the response type.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.usercenter.contract.model.AttentionLogic;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.room.AddRoomBlackModel;
import com.yn.paopao.model.userinfo.AttentionWrapper;
import com.yn.paopao.model.userinfo.GetBlackWrapper;

public class PresenterClickUser extends BasePresenter implements IPresenterClickUser{
    public PresenterClickUser(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }


    @Override
    public void onSuccess(Object resp) {
        super.onSuccess(resp);
        if (resp instanceof AttentionWrapper) {
            ToastUtils.showLong(getIViewBase().getContext(), "关注成功");
        } else if (resp instanceof GetBlackWrapper) {
            ToastUtils.showLong(getIViewBase().getContext(), "已加入黑名单");
        } else if (resp instanceof AddRoomBlackModel){
            // The room-block toast shows the message the server returned rather than fixed text.
            ToastUtils.showLong(getIViewBase().getContext(), ((AddRoomBlackModel) resp).getMsg());
        }
    }

    @Override
    public void attention(String id) {
        addSubscription(AttentionLogic.getInstance().attention(id));
    }

    @Override
    public void getBlack(String id) {
        // Needs RoomDetailManager to hold a current room, whose id is sent with the target id and
        // true.
        addSubscription(MiniRest.getInstance().channelBlack(RoomDetailManager.getInstance().getCurrentRoom().getId(), id, true));
    }
}
