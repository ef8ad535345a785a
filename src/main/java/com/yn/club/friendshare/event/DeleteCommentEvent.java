/*
 * Holds three strings set once in the constructor. commentNum carries the post's count as text, so
 * receivers can display it directly instead of adjusting their own copy.
 */
package com.yn.club.friendshare.event;

/**
 * Posted when a comment was deleted: commenter, post id and the new comment count.
 */
public class DeleteCommentEvent {
    private final String uid;
    private final String id;
    private final String commentNum;

    public DeleteCommentEvent(String uid, String id, String commentNum) {
        this.uid = uid;
        this.id = id;
        this.commentNum = commentNum;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getCommentNum() {
        return commentNum;
    }
}
