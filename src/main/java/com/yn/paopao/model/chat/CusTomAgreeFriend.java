/*
 * Three display strings with no logic; nothing here picks which text a given user sees, and each
 * is null until set.
 */
package com.yn.paopao.model.chat;

/**
 * A friend request was accepted: the text for the one who asked and for the one who agreed.
 */
public class CusTomAgreeFriend {
    /**
     * me is stored as a plain string, and this class never compares it with any user id.
     */
    private String me;
    private String from_msg;
    private String to_msg;

    public String getMe() {
        return me;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public String getFrom_msg() {
        return from_msg;
    }

    public void setFrom_msg(String from_msg) {
        this.from_msg = from_msg;
    }

    public String getTo_msg() {
        return to_msg;
    }

    public void setTo_msg(String to_msg) {
        this.to_msg = to_msg;
    }
}
