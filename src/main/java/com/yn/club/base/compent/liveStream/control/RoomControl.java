/*
 * Contract for one room session joining audio and signalling channels: join, leave and destroy it,
 * send signal messages, read the current room, user and account, switch role, mute, reach the
 * music player and subscribe to lifecycle events.
 */
package com.yn.club.base.compent.liveStream.control;

import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;

public interface RoomControl {


    /*join room*/

    void joinRoom(RoomSignalAccount account, String roomId,Object paramMap);

    boolean isInRoom();

    void destory();



    /*signal*/

    void sendMessage(RoomSignalMessage roomSignalMessage);




    /*room status*/

    String getCurrentRoomId();

    RoomSignalAccount getCurrentAccount();

    String getCurrentUserId();

    void switchRole(int role);

    MusicPlayControl getRoomMusicPlayer();

    void registerRoomStatusListener(RoomStatusListener roomStatusListener);

    void unRegisterRoomStatusListener(RoomStatusListener roomStatusListener);

    void muteMicroPhone(boolean isMute);

    void mutePlaySound(boolean isMute);

    void leaveRoom();

    /**
     * Told of a join with the user id, room id and the caller's extra parameter, then of leave and
     * of destroy.
     */
    interface RoomStatusListener {

        void onJoinRoom(String userId,String roomId,Object paramMap);

        void onLeaveRoom();

        void onDestory();
    }
}
