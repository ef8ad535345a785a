/*
 * Holds the data for one paired-result display: two avatar and nickname pairs, a description, a
 * link, a date string and a duration. All of it is passed to a single constructor and then read or
 * replaced through plain getters and setters.
 */
package com.yn.club.groupchatroom.model;

public class BlindDateSuccessBean {

    private String left_avatar;
    private String left_nickname;
    private String right_avatar;
    private String right_nickname;
    private String desc;
    private String url;
    private String date;
    /**
     * The 5000 initializer is overwritten by the only constructor, which always assigns the
     * caller's duration, so every instance built through it carries the passed value instead.
     */
    private int duration = 5000;

    /**
     * There is no no-argument constructor, so every instance must be built with all eight values.
     * The left and right pairs are stored as given, with no checks for null or empty strings.
     */
    public BlindDateSuccessBean(String left_avatar, String left_nickname, String right_avatar, String right_nickname, String desc, String url, String date, int duration) {
        this.left_avatar = left_avatar;
        this.left_nickname = left_nickname;
        this.right_avatar = right_avatar;
        this.right_nickname = right_nickname;
        this.desc = desc;
        this.url = url;
        this.date = date;
        this.duration = duration;
    }

    public String getLeft_avatar() {
        return left_avatar;
    }

    public void setLeft_avatar(String left_avatar) {
        this.left_avatar = left_avatar;
    }

    public String getLeft_nickname() {
        return left_nickname;
    }

    public void setLeft_nickname(String left_nickname) {
        this.left_nickname = left_nickname;
    }

    public String getRight_avatar() {
        return right_avatar;
    }

    public void setRight_avatar(String right_avatar) {
        this.right_avatar = right_avatar;
    }

    public String getRight_nickname() {
        return right_nickname;
    }

    public void setRight_nickname(String right_nickname) {
        this.right_nickname = right_nickname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
