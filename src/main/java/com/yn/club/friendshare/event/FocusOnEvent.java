/*
 * Holds the followed user's uid; the detail screen posts it on the bus after the server confirms.
 */
package com.yn.club.friendshare.event;

/**
 * Posted when a user is followed.
 */
public class FocusOnEvent {
    private final String uid;

    public FocusOnEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
