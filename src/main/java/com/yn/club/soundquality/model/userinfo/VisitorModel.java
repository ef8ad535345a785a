/*
 * Bean holding only a visitor's id and avatar, both strings and null until set.
 */
package com.yn.club.soundquality.model.userinfo;

/**
 * A recent visitor of a user's home page.
 */
public class VisitorModel {
    private String id;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
