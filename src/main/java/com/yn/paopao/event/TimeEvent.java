/*
 * An immutable tick message: the count is fixed in the constructor, so each second needs a new
 * object.
 */
package com.yn.paopao.event;

/**
 * The seconds a voice call has lasted, posted every second.
 */
public class TimeEvent {
    private int second;

    public TimeEvent(int second) {
        this.second = second;
    }

    public int getSecond() {
        return second;
    }
}
