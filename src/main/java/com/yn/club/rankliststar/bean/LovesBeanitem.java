/*
 * Reuses LuckBeanItem.UserInfoBean for both sides, so a change to that nested class changes what
 * both the sender and the receiver carry here.
 */
package com.yn.club.rankliststar.bean;

/**
 * A confession gift of the star rank list, from sender to receiver; ctime is the send time.
 */
public class LovesBeanitem {
    /**
     * A long with no unit stated here; it is 0 when the JSON lacks it.
     */
    private long ctime;
    private String icon;
    /**
     * Either side may be null if absent in the JSON, so check before reading names or avatars.
     */
    private LuckBeanItem.UserInfoBean sender_info;
    private LuckBeanItem.UserInfoBean receiver_info;

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public LuckBeanItem.UserInfoBean getSender_info() {
        return sender_info;
    }

    public void setSender_info(LuckBeanItem.UserInfoBean sender_info) {
        this.sender_info = sender_info;
    }

    public LuckBeanItem.UserInfoBean getReceiver_info() {
        return receiver_info;
    }

    public void setReceiver_info(LuckBeanItem.UserInfoBean receiver_info) {
        this.receiver_info = receiver_info;
    }
}
