/*
 * Signalling channel control; RoomControlManager calls initAndConfig and login once when creating
 * it, joinChannel per room, and loginOut before destroy at teardown.
 */
package com.yn.club.base.compent.liveStream.control;

import android.content.Context;

import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;

public interface SignControl {

    void initAndConfig(Context context);

    void login(RoomSignalAccount account);

    void joinChannel(String channelId);

    void sendSignMsg(RoomSignalMessage roomSignalMessage);

    void leaveChannel();

    void loginOut();

    void destroy();
}
