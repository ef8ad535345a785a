/*
 * An immutable message; getSecondes() gives the length recorded so far in whole seconds.
 */
package com.yn.paopao.event;

/**
 * The seconds of voice recorded so far, posted while recording.
 */
public class TimeSecondsEvent {
    private int secondes;

    public TimeSecondsEvent(int secondes) {
        this.secondes = secondes;
    }

    public int getSecondes() {
        return secondes;
    }
}
