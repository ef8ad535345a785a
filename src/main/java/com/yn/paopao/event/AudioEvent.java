/*
 * An immutable message: both values are fixed in the constructor, and readers branch on
 * getStatus().
 */
package com.yn.paopao.event;

/**
 * Posted when a one-to-one voice call changes state: the peer or channel id and the
 * status (0 joined, 4 the call ended...).
 */
public class AudioEvent {
    private String identify;
    private int status;

    public AudioEvent(String identify, int status) {
        this.identify = identify;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
