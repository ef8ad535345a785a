/*
 * Holds one user's microphone state, sound playback state and room queue flag, starting from
 * reset's defaults.
 */
package com.yn.club.base.compent.liveStream.model;

/**
 * 用户状态
 */
public class StateMachine {

    private int microPhoneState;//麦克风状态
    private int playSoundState;//播放声音状态
    private boolean isWaitQueueing;//在房间排队

    public StateMachine() {
        this.reset();
    }

    /**
     * Sets both int states back to 1 and clears the queue flag; the constructor calls this, so a
     * new instance starts out the same as a reset one.
     */
    public void reset() {
        microPhoneState = 1;
        playSoundState = 1;
        isWaitQueueing = false;
    }

    public int getMicroPhoneState() {
        return microPhoneState;
    }

    public void setMicroPhoneState(int microPhoneState) {
        this.microPhoneState = microPhoneState;
    }

    public int getPlaySoundState() {
        return playSoundState;
    }

    public void setPlaySoundState(int playSoundState) {
        this.playSoundState = playSoundState;
    }

    public boolean isWaitQueueing() {
        return isWaitQueueing;
    }

    public void setWaitQueueing(boolean waitQueueing) {
        isWaitQueueing = waitQueueing;
    }
}
