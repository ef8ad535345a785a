/*
 * Extends the room music presenter contract with a single call that moves playback on.
 */
package com.yn.paopao.activity.presenter;

public interface IPresenterRoomAudioForBusinessMen extends IPresenterRoomMusic {

    /**
     * 播放下一首
     */
    void playNext();
}
