/*
 * Records each account reported by join messages on the event bus against the room currently
 * joined. The subscription lasts from join to leave and is guarded by isRegister, and mRoomId
 * holds the room used for each record.
 */
package com.yn.club.groupchatroom.manager.room.handler;

import android.support.v4.util.ObjectsCompat;

import com.squareup.otto.Subscribe;
import com.yn.club.base.compent.liveStream.control.RoomControl;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.groupchatroom.dao.RoomEnterRecordManager;

public class RoomEnterRecordHander implements RoomControl.RoomStatusListener {

    private volatile String mRoomId;
    private volatile boolean isRegister;

    @Override
    public void onJoinRoom(String userId, String roomId, Object paramMap) {
        if (!isRegister) {
            BusProvider.getInstance().register(this);
            isRegister = true;
        }
        // String.valueOf turns a null roomId into the text "null" instead of leaving the field
        // null.
        mRoomId = String.valueOf(roomId);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onLeaveRoom() {
        if (isRegister) {
            BusProvider.getInstance().unregister(this);
            isRegister = false;
        }
        mRoomId = null;
    }

    @Subscribe
    public void recordEnterRoomInfo(RoomSignalMessage message) {
        if (ObjectsCompat.equals(message.getT(), "join")) {
            if (message.getC().getAccount() != null) {
                // Join messages without an account are skipped; each entry pairs the account's
                // getI value with the stored room id.
                RoomEnterRecordManager.getInstance().add(message.getC().getAccount().getI(), String.valueOf(mRoomId));
            }
        }
    }
}
