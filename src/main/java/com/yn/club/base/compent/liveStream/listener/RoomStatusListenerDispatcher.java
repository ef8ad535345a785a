/*
 * Keeps a set of RoomControl.RoomStatusListener callbacks and fans each room event (join, leave,
 * destroy) out to every registered listener in registration order. The list lives until destory(),
 * which empties it and sets it to null. After that, registering, unregistering and dispatching all
 * silently do nothing.
 */
package com.yn.club.base.compent.liveStream.listener;

import com.yn.club.base.compent.liveStream.control.RoomControl;

import java.util.concurrent.CopyOnWriteArrayList;

public class RoomStatusListenerDispatcher {
    /**
     * A copy-on-write list means each dispatch loop walks a snapshot, so a listener that registers
     * or unregisters inside its callback causes no ConcurrentModificationException and is only
     * affected from the next dispatch.
     */
    private CopyOnWriteArrayList<RoomControl.RoomStatusListener> mRoomStatusListeners = new CopyOnWriteArrayList<>();

    public RoomStatusListenerDispatcher() {
    }

    public void registerRoomStatusListener(RoomControl.RoomStatusListener listener) {
        if (mRoomStatusListeners != null) {
            // The contains check stops the same listener instance from being added twice and so
            // receiving each event twice.
            if (!mRoomStatusListeners.contains(listener)) {
                mRoomStatusListeners.add(listener);
            }
        }
    }

    public void unRegisterRoomStatusListener(RoomControl.RoomStatusListener listener) {
        if (mRoomStatusListeners != null) {
            mRoomStatusListeners.remove(listener);
        }
    }

    /**
     * Nulls the list instead of leaving it empty, so this instance cannot be reused: later
     * registrations are dropped rather than stored.
     */
    public void destory() {
        if (mRoomStatusListeners != null) {
            mRoomStatusListeners.clear();
            mRoomStatusListeners = null;
        }
    }

    public void dispatchJoinRoom(String userId, String roomId, Object paramMap) {
        if (mRoomStatusListeners != null) {
            for (RoomControl.RoomStatusListener listener : mRoomStatusListeners) {
                listener.onJoinRoom(userId, roomId, paramMap);
            }
        }
    }

    public void dispatchLeaveRoom() {
        if (mRoomStatusListeners != null) {
            for (RoomControl.RoomStatusListener listener : mRoomStatusListeners) {
                listener.onLeaveRoom();
            }
        }
    }

    public void distatchDestory() {
        if (mRoomStatusListeners != null) {
            for (RoomControl.RoomStatusListener listener : mRoomStatusListeners) {
                listener.onDestory();
            }
        }
    }
}
