/*
 * Holds the post id; the detail screen posts it on the bus just before it finishes.
 */
package com.yn.club.friendshare.event;

/**
 * Posted only when a post's detail screen can't load the post (the server refuses it, as for a deleted post) and closes, so the lists drop it.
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
