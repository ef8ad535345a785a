/*
 * Builds the Agora-backed player and attaches it to the given engine's event handlers and to a
 * ticker firing every INTERVAL (500 ms). It then wraps the player in a MusicPlayControlImpl, which
 * registers itself as the player's state listener.
 */
package com.yn.club.base.compent.liveStream.engine.music;

import com.yn.club.base.compent.liveStream.engine.CustomAgoralRtcEngine;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;

public class RTCMusicPlayerFactory {
    private static final int INTERVAL = 500;
    public static MusicPlayControl createMusicPlayerControl(CustomAgoralRtcEngine eventThread) {
        MusicPlayerByAgoralImpl playerByAgoralImpl = new MusicPlayerByAgoralImpl();
        playerByAgoralImpl.setEngineThread(eventThread);
        PlayProgressControl.Builder builder = new PlayProgressControl.Builder();
        builder.setIntervalTime(INTERVAL);
        playerByAgoralImpl.setPlayProgressControl(builder.build());

        MusicPlayControlImpl musicPlayControl = new MusicPlayControlImpl();
        musicPlayControl.setMusicPlayer(playerByAgoralImpl);
        return musicPlayControl;
    }
}
