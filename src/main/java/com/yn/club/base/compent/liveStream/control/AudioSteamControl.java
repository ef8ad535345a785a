/*
 * Audio channel control: set up once, join a channel, switch between the two role codes below,
 * mute capture or playback, then leave or destroy; RoomControlManager joins as ROLE_AUDIENCE.
 */
package com.yn.club.base.compent.liveStream.control;

import android.content.Context;

import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;

public interface AudioSteamControl {

    int ROLE_BROADCASTER = 1;
    int ROLE_AUDIENCE = 2;

    void initAndConfig(Context context);

    void joinChannel(String channelId);

    void switchRole(int role);

    void muteSound(boolean isMute);

    void muteMicroPhone(boolean isMute);

    MusicPlayControl getMusicPlayControl();

    void leaveChannel();

    void destroy();
}
