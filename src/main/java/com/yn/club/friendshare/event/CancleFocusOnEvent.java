/*
 * Holds the unfollowed user's uid; the detail screen posts it on the bus after the server
 * confirms.
 */
package com.yn.club.friendshare.event;

/**
 * Posted when a user is unfollowed.
 */
public class CancleFocusOnEvent {
    private final String uid;

    public CancleFocusOnEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
