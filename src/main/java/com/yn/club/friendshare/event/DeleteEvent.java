/*
 * Holds the post author's uid and the post id; the detail screen posts it on the bus just before
 * it finishes.
 */
package com.yn.club.friendshare.event;

/**
 * Posted when a post was deleted.
 */
public class DeleteEvent {
    private final String uid;
    private final String id;

    public DeleteEvent(String uid, String id) {
        this.uid = uid;
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }
}
