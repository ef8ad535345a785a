package com.yn.club.main.model;

import java.util.List;

/**
 * One page of the feed with its header parts (banners, hot topics, live users).
 */
public class FriendshipFocusOnListBean {
    private List<FriendshipFocusOnItemBean> dynamics;
    private List<FriendBannerBean> banner;
    private FriendshipRecommendHotBean hot;
    private List<FriendshipFocusOnLiveBean> lives;
    private int page;
    private String last_id;
    private boolean end;
    private int comment_user_offset;
    private int comment_user_count;

    public List<FriendshipFocusOnItemBean> getDynamics() { return dynamics; }
    public void setDynamics(List<FriendshipFocusOnItemBean> dynamics) { this.dynamics = dynamics; }
    public List<FriendBannerBean> getBanner() { return banner; }
    public void setBanner(List<FriendBannerBean> banner) { this.banner = banner; }
    public FriendshipRecommendHotBean getHot() { return hot; }
    public void setHot(FriendshipRecommendHotBean hot) { this.hot = hot; }
    public List<FriendshipFocusOnLiveBean> getLives() { return lives; }
    public void setLives(List<FriendshipFocusOnLiveBean> lives) { this.lives = lives; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public String getLast_id() { return last_id; }
    public void setLast_id(String last_id) { this.last_id = last_id; }
    public boolean isEnd() { return end; }
    public void setEnd(boolean end) { this.end = end; }
    public int getComment_user_offset() { return comment_user_offset; }
    public void setComment_user_offset(int comment_user_offset) { this.comment_user_offset = comment_user_offset; }
    public int getComment_user_count() { return comment_user_count; }
    public void setComment_user_count(int comment_user_count) { this.comment_user_count = comment_user_count; }
}
