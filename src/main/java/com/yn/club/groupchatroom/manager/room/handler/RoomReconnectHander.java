/*
 * Watches the bus for "join" messages about the current user and reloads the room detail on
 * reconnect. After onJoinRoom, the first such join is treated as the initial entry and skipped,
 * and each later one triggers updateRoomDetailByReConect. onLeaveRoom unregisters the handler and
 * resets the flag and room id, so the next room again skips its first join.
 */
package com.yn.club.groupchatroom.manager.room.handler;

import android.support.v4.util.ObjectsCompat;

import com.squareup.otto.Subscribe;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.control.RoomControl;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.model.RoomDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RoomReconnectHander implements RoomControl.RoomStatusListener {

    private RoomDetailLogic mRoomDetailRemoteRepertory;

    /**
     * Set by the first own join after entering. It stays set until onLeaveRoom clears it.
     */
    private boolean isResetjoinChannel;

    private volatile boolean isRegister;
    /**
     * Volatile because it is read on the bus thread. A null value means no room is joined, and it
     * blocks the reload.
     */
    private volatile String mRoomId;

    public RoomReconnectHander() {
        mRoomDetailRemoteRepertory = RoomDetailLogic.getInstance();
    }


    @Override
    public void onJoinRoom(String userId, String roomId, Object paramMap) {
        if (!isRegister) {
            BusProvider.getInstance().register(this);
            isRegister = true;
        }
        // The id stored here is the roomId argument, which is passed to the repository as the room
        // id.
        mRoomId = String.valueOf(roomId);
    }

    @Override
    public void onLeaveRoom() {
        if (isRegister) {
            BusProvider.getInstance().unregister(this);
            isRegister = false;
        }
        isResetjoinChannel = false;
        mRoomId = null;
    }

    @Subscribe
    public void onjoinChannelCheck(RoomSignalMessage roomSignalMessage) {
        // ObjectsCompat.equals accepts a null type, so such messages are simply ignored.
        if (!ObjectsCompat.equals(roomSignalMessage.getT(), "join")) {
            return;
        }

        // Skips joins without an account. The id is compared with RoomControlManager's current
        // user id, not with UserManager's.
        if (roomSignalMessage.getC().getAccount() == null
                || !ObjectsCompat.equals(roomSignalMessage.getC().getAccount().getI(),
                RoomControlManager.getInstance().getCurrentUserId())) {
            return;
        }
        if (mRoomId == null) {
            return;
        }
        // the first own join is the initial one; later ones are reconnects
        if (!isResetjoinChannel) {
            isResetjoinChannel = true;
            return;
        }
        // The callbacks add nothing beyond the adapter defaults. The returned Disposable is not
        // stored, so leaving the room does not cancel the request.
        mRoomDetailRemoteRepertory.updateRoomDetailByReConect(mRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalSubscriberAdapter<RoomDetail>() {
                    @Override
                    protected void onSuccess(RoomDetail value) {
                        super.onSuccess(value);
                    }

                    @Override
                    protected void onFailure(LogicException e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    public void onDestory() {
    }
}
