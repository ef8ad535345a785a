/*
 * Mutable page wrapper shaped like the comment page: a likes list that is null until set, an int
 * page and an end flag that defaults to false.
 */
package com.yn.club.friendshare.model;

import java.util.List;

/**
 * Page of likes of a post.
 */
public class FriendShareDetailLikeModel {
    private List<FriendShareDetailLikeBean> likes;
    private int page;
    private boolean end;

    public List<FriendShareDetailLikeBean> getLikes() { return likes; }
    public void setLikes(List<FriendShareDetailLikeBean> likes) { this.likes = likes; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public boolean isEnd() { return end; }
    public void setEnd(boolean end) { this.end = end; }
}
