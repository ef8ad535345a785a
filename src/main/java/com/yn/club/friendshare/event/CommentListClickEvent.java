/*
 * Carries one FriendShareDetailCommentBean as an event object; the constructor and the setter
 * store the reference as given, and the getter returns it.
 */
package com.yn.club.friendshare.event;

import com.yn.club.friendshare.model.FriendShareDetailCommentBean;

public class CommentListClickEvent {
    private FriendShareDetailCommentBean mCommentBean;

    public CommentListClickEvent(FriendShareDetailCommentBean commentBean) {
        mCommentBean = commentBean;
    }

    public FriendShareDetailCommentBean getCommentBean() {
        return mCommentBean;
    }

    public void setCommentBean(FriendShareDetailCommentBean commentBean) {
        mCommentBean = commentBean;
    }
}
