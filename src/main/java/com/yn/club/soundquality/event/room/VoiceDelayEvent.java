/*
 * Immutable event holding one int delay, fixed at construction and read with getDelay.
 */
package com.yn.club.soundquality.event.room;

/**
 * The network delay of the running voice call, in milliseconds.
 */
public class VoiceDelayEvent {
    private final int delay;

    public VoiceDelayEvent(int delay) {
        this.delay = delay;
    }

    public int getDelay() {
        return delay;
    }
}
