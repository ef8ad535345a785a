/*
 * Plain data holder for one rank list pair, read and written only through its getter and setter
 * pairs. The user fields and the anchor fields mirror each other name for name.
 */
package com.yn.club.ranklistcp.bean;

/**
 * A CP pair of the rank list: the user (left) and the anchor (right) with their intimacy.
 */
public class CpDataItemInfo {
    /**
     * Only the implicit no-argument constructor exists, so each field stays null or 0 until its
     * setter runs.
     */
    private String user_uid;
    private String user_name;
    private String user_avatar;
    /**
     * Age and sex are ints, while level and nobility are strings, on both sides alike. Nothing in
     * this class checks their ranges.
     */
    private int user_age;
    private int user_sex;
    private String user_lv;
    private String user_nobility;
    /**
     * The anchor block repeats the user block field for field. A change to the shape of one side
     * should be made to both.
     */
    private String anchor_uid;
    private String anchor_name;
    private String anchor_avatar;
    private int anchor_age;
    private int anchor_sex;
    private String anchor_lv;
    private String anchor_nobility;
    /**
     * Held as text and shared by the whole pair rather than stored per side. This class neither
     * parses nor compares it.
     */
    private String intimacy_value;

    public String getUser_uid() {
        return user_uid;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getUser_age() {
        return user_age;
    }

    public void setUser_age(int user_age) {
        this.user_age = user_age;
    }

    public int getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(int user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_lv() {
        return user_lv;
    }

    public void setUser_lv(String user_lv) {
        this.user_lv = user_lv;
    }

    public String getUser_nobility() {
        return user_nobility;
    }

    public void setUser_nobility(String user_nobility) {
        this.user_nobility = user_nobility;
    }

    public String getAnchor_uid() {
        return anchor_uid;
    }

    public void setAnchor_uid(String anchor_uid) {
        this.anchor_uid = anchor_uid;
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public String getAnchor_avatar() {
        return anchor_avatar;
    }

    public void setAnchor_avatar(String anchor_avatar) {
        this.anchor_avatar = anchor_avatar;
    }

    public int getAnchor_age() {
        return anchor_age;
    }

    public void setAnchor_age(int anchor_age) {
        this.anchor_age = anchor_age;
    }

    public int getAnchor_sex() {
        return anchor_sex;
    }

    public void setAnchor_sex(int anchor_sex) {
        this.anchor_sex = anchor_sex;
    }

    public String getAnchor_lv() {
        return anchor_lv;
    }

    public void setAnchor_lv(String anchor_lv) {
        this.anchor_lv = anchor_lv;
    }

    public String getAnchor_nobility() {
        return anchor_nobility;
    }

    public void setAnchor_nobility(String anchor_nobility) {
        this.anchor_nobility = anchor_nobility;
    }

    public String getIntimacy_value() {
        return intimacy_value;
    }

    public void setIntimacy_value(String intimacy_value) {
        this.intimacy_value = intimacy_value;
    }
}
