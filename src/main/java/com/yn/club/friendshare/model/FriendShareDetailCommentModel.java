/*
 * Mutable page wrapper holding a comments list (null until set), the page number as an int, and an
 * end flag that defaults to false.
 */
package com.yn.club.friendshare.model;

import java.util.List;

/**
 * Page of comments of a post.
 */
public class FriendShareDetailCommentModel {
    private List<FriendShareDetailCommentBean> comments;
    private int page;
    private boolean end;

    public List<FriendShareDetailCommentBean> getComments() { return comments; }
    public void setComments(List<FriendShareDetailCommentBean> comments) { this.comments = comments; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public boolean isEnd() { return end; }
    public void setEnd(boolean end) { this.end = end; }
}
