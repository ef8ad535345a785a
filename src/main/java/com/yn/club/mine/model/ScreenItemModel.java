/*
 * id identifies the user, while avatar and nick_name are display text. All three are strings and
 * stay null until set.
 */
package com.yn.club.mine.model;

/**
 * A user the logged-in user blocked from the feed.
 */
public class ScreenItemModel {
    private String id;
    private String avatar;
    private String nick_name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
}
