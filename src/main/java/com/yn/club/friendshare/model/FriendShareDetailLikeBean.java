/*
 * Mutable bean for one liker. All five fields are strings with no parsing or checks, so a numeric
 * publish_time must be converted by the caller, as the detail screen does for the post's own time
 * with Long.parseLong.
 */
package com.yn.club.friendshare.model;

/**
 * A user who liked a post.
 */
public class FriendShareDetailLikeBean {
    private String uid;
    private String avatar;
    private String nick_name;
    private String sex;
    private String publish_time;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getPublish_time() { return publish_time; }
    public void setPublish_time(String publish_time) { this.publish_time = publish_time; }
}
