/*
 * Holds the blocked user's uid; the detail screen posts it on the bus before closing.
 */
package com.yn.club.friendshare.event;

/**
 * Posted when a user is blacklisted, so feeds drop that user's posts.
 */
public class BlackEvent {
    private final String uid;

    public BlackEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
