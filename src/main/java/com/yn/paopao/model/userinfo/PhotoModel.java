/*
 * Holds just the picture path of one photo, which stays null until set.
 */
package com.yn.paopao.model.userinfo;

/**
 * A photo of a user.
 */
public class PhotoModel {
    private String pic_path;

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }
}
