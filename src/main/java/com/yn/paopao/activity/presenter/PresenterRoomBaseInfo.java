/*
 * Sends edits to a room's basic info, either one key/value field or a new image, and handles the
 * server reply. updateRoomBaseInfo saves the key and value it sent so that onSuccess can report
 * them to the view once an UpdateRoomWrapper arrives. If the user is currently inside the room
 * that was edited, the returned room fields are also pushed into the live room state. Request
 * cancellation is skipped while a current room exists.
 */
package com.yn.paopao.activity.presenter;

import android.support.v4.util.ObjectsCompat;

import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.paopao.activity.view.IViewRoomBaseInfo;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.room.RoomBaseInfo;
import com.yn.paopao.model.room.UpdateRoomWrapper;

import java.io.File;

/**
 * 提交房间基本信息
 */

public class PresenterRoomBaseInfo extends PresenterCreateRoom implements IPresenterRoomBaseInfo {

    /**
     * Key and value of the most recent updateRoomBaseInfo call. onSuccess reports these, so they
     * always describe the latest call, whichever request the reply belongs to.
     */
    private String mKey;
    private String mValue;
    RoomBaseInfo mRoomBaseInfoNew;


    public PresenterRoomBaseInfo(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void onSuccess(Object obj) {
        // Clears the loading indicator shown by either update method before the reply type is
        // checked.
        hideSmallLoading();
        if (obj instanceof UpdateRoomWrapper) {
            ((IViewRoomBaseInfo) getIViewBase()).onUpdateRoomSuccess(mKey, mValue);
            RoomDetail room = ((UpdateRoomWrapper) obj).getData();
            // The live room is refreshed only when the user is in a room and its id equals the id
            // of the room in the reply. ObjectsCompat.equals compares the ids without failing on
            // null.
            if (RoomControlManager.getInstance().isInRoom()) {
                if (ObjectsCompat.equals(RoomDetailManager.getInstance().getRoomId(), room.getId())) {
                    RoomDetailLogic.getInstance().updateRoomBaseInfo(room.getIcon(), room.getName(),
                            room.getNotice(), room.getType(), room.getType_desc(), room.getPassword());
                }
            }
        }
    }

    @Override
    public void updateRoomBaseInfo(String key, String value, Long roomId) {
        mKey = key;
        mValue = value;
        showSmallLoading();
        addSubscription(MiniRest.getInstance().updateRoomBaseInfo(key, value, roomId));
    }

    @Override
    public void updateRoomImg(File file, Long roomId) {
        showSmallLoading();
        addSubscription(MiniRest.getInstance().updateRoomImg(file, roomId));
    }

    @Override
    public void cancelNetRequest() {
        //如果是在房间就不结束子任务
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            return;
        }
        // Reached only when no current room is held, so pending requests are kept alive while the
        // user is in a room.
        super.cancelNetRequest();
    }

    @Override
    public RoomBaseInfo getRoomBaseInfoNew() {
        return mRoomBaseInfoNew;
    }
}
