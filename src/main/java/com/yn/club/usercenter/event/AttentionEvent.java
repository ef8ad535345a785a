/*
 * Immutable event that pairs a user id with true for followed or false for unfollowed.
 */
package com.yn.club.usercenter.event;

/**
 * Posted when a user was followed or unfollowed.
 */
public class AttentionEvent {
    /**
     * The user is identified by a String id, unlike the long room id in CollectRoomEvent.
     */
    private final String uid;
    private final boolean attention;

    public AttentionEvent(String uid, boolean attention) {
        this.uid = uid;
        this.attention = attention;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAttention() {
        return attention;
    }
}
