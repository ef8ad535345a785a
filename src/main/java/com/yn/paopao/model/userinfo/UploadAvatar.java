/*
 * Holds the avatar address returned after an upload, which stays null until set.
 */
package com.yn.paopao.model.userinfo;

/**
 * The url of an uploaded avatar.
 */
public class UploadAvatar {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
