/*
 * Passes the room detail given on join to the room detail control and clears it on leave, and
 * subscribes to the event bus only while in a room. The isRegister flag guards register and
 * unregister, so repeated joins or leaves neither register twice nor unregister a subscriber that
 * is not registered. Bus messages of type "ui" about the current user update that user's bubble
 * and nobility values.
 */
package com.yn.club.groupchatroom.manager.room.handler;

import android.support.v4.util.ObjectsCompat;

import com.squareup.otto.Subscribe;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.control.RoomControl;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.manager.room.RoomDetailControl;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomDetail;

public class NormalStatusHander implements RoomControl.RoomStatusListener {
    private volatile boolean isRegister;
    private RoomDetailControl mRoomDetailControl = RoomDetailManager.getInstance();
    private RoomDetailLogic mRoomDetailRemoteRepertory = RoomDetailLogic.getInstance();

    @Override
    public void onJoinRoom(String userId, String roomId, Object paramMap) {
        // paramMap must be a RoomDetail or null here; any other type throws ClassCastException.
        mRoomDetailControl.setupRoomDetail((RoomDetail) paramMap);
        if (!isRegister) {
            BusProvider.getInstance().register(this);
            isRegister = true;
        }
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onLeaveRoom() {
        mRoomDetailControl.setupRoomDetail(null);
        if (isRegister) {
            BusProvider.getInstance().unregister(this);
            isRegister = false;
        }
    }

    @Subscribe
    public void onSignalAccountChanged(RoomSignalMessage message) {
        if (ObjectsCompat.equals(message.getT(), "ui")) {
            if (message.getC().getAccount() != null
                    && ObjectsCompat.equals(message.getC().getId(), RoomControlManager.getInstance().getCurrentUserId())) {
                // The current account object is changed in place, so every holder of that same
                // reference sees the new values.
                RoomSignalAccount account = RoomControlManager.getInstance().getCurrentAccount();
                account.setBb(message.getC().getBubble_type());
                account.setNb(message.getC().getNobility());
            }
        }
    }
}
