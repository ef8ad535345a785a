/*
 * Plain data holder for one friend entry, filled from the server's JSON through its snake_case
 * setters and read back through the matching getters. Every field is a String and stays null until
 * set.
 */
package com.yn.club.memberMall.model;

/**
 * A friend to give a mall item to; real_id is the uid the gift goes to, id the shown number.
 */
public class FriendItemBean {
    /**
     * Kept apart from real_id, so code that needs the target must read getReal_id, not this.
     */
    private String id;
    private String real_id;
    private String nick_name;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReal_id() {
        return real_id;
    }

    public void setReal_id(String real_id) {
        this.real_id = real_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
