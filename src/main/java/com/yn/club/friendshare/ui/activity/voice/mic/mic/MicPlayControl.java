/*
 * Controls for recording: start or resume, pause, end, and state queries.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.mic;

/**
 * 录音控制
 */
public interface MicPlayControl {

    void play();

    void pause();

    void end();

    boolean isPlay();

    boolean isPaused();

}
