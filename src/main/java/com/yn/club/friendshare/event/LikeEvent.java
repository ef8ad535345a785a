/*
 * Holds four final values that the detail screen posts after a like toggles. uid is the post
 * author's uid. likeNum is the recalculated count as text, e.g. "5" becomes "6" on a like. like is
 * the new state, so receivers copy both values instead of toggling their own.
 */
package com.yn.club.friendshare.event;

/**
 * Posted when a post was liked or unliked: author, post id, new like count and state.
 */
public class LikeEvent {
    private final String uid;
    private final String id;
    private final String likeNum;
    private final boolean like;

    public LikeEvent(String uid, String id, String likeNum, boolean like) {
        this.uid = uid;
        this.id = id;
        this.likeNum = likeNum;
        this.like = like;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public boolean isLike() {
        return like;
    }
}
