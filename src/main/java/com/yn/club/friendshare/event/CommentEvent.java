/*
 * Holds three final values posted on the bus once the server accepts a comment. The detail screen
 * passes the post id as id. commentNum is text that the sender has already incremented, so
 * receivers can display it as is instead of counting themselves.
 */
package com.yn.club.friendshare.event;

import com.yn.club.friendshare.model.SendCommentModel;

/**
 * Posted when a comment was sent on a post: the post id, its new comment count and the comment.
 */
public class CommentEvent {
    private final String id;
    private final String commentNum;
    private final SendCommentModel sendCommentModel;

    public CommentEvent(String id, String commentNum, SendCommentModel sendCommentModel) {
        this.id = id;
        this.commentNum = commentNum;
        this.sendCommentModel = sendCommentModel;
    }

    public String getId() {
        return id;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public SendCommentModel getSendCommentModel() {
        return sendCommentModel;
    }
}
