package com.yn.club.friendshare.event;

/**
 * Posted when the detail screen of a post closes, so lists can stop its media.
 */
public class FinishedBackEvent {
    private final String id;

    public FinishedBackEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
