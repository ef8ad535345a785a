/*
 * Keeps the collect-notify singleton in step with room membership: collection restarts when a
 * different room is joined and stops on leaving.
 */
package com.yn.club.groupchatroom.manager.room.handler;

import com.yn.club.base.compent.liveStream.control.RoomControl;
import com.yn.club.groupchatroom.manager.CollectNotifyManager;

public class CollectNotifyHandler implements RoomControl.RoomStatusListener {
    @Override
    public void onJoinRoom(String userId, String roomId, Object paramMap) {
        // 切换房间时重新开始采集
        if (!roomId.equals(CollectNotifyManager.getInstance().getCurrentRoomId())) {
            // Stop runs before start so the old room's collection ends first; rejoining the
            // current room skips both calls.
            CollectNotifyManager.getInstance().stop();
            CollectNotifyManager.getInstance().start(roomId);
        }
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onLeaveRoom() {
        CollectNotifyManager.getInstance().stop();
    }
}
