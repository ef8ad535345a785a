/*
 * Mutable holder for a uid, an icon string and a LuckBeanItem.UserInfoBean, each read and written
 * only through its getter and setter; every field stays null until set.
 */
package com.yn.club.rankliststar.bean;

/**
 * A medal holder of the star rank list.
 */
public class MedalBeanItem {
    private String uid;
    private String icon;
    private LuckBeanItem.UserInfoBean user_info;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public LuckBeanItem.UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(LuckBeanItem.UserInfoBean user_info) {
        this.user_info = user_info;
    }
}
