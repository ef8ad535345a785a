/*
 * Order status payload: messages and button lists for the user side and the anchor side, plus a
 * user_type code. Its fields are public, and several accessor names differ from the field names
 * they read.
 */
package com.yn.paopao.model.qualificationcertification;

import java.util.List;

public class StatusModel {
    /**
     * The field is public, so it can be set directly as well as through the accessor.
     */
    public List<OrderButtonModel>anchor_msg_button;
    public List<OrderButtonModel> getAnchor_msg_button() {
        return anchor_msg_button;
    }

    public void setAnchor_msg_button(List<OrderButtonModel> anchor) {
        this.anchor_msg_button = anchor;
    }

    public String user_msg_words;
    public String anchor_msg_words;
    public int user_type;//用户类型（ 1、陪玩，2、玩家 3、 用户已注销,4、陪玩已经注销)
    public List<OrderButtonModel>user_msg_button;

    /**
     * Reads user_msg_words even though the accessor is named user_words; getAnchor_words and
     * getUser likewise read anchor_msg_words and user_msg_button.
     */
    public String getUser_words() {
        return user_msg_words;
    }

    public void setUser_words(String user_words) {
        this.user_msg_words = user_words;
    }

    public String getAnchor_words() {
        return anchor_msg_words;
    }

    public void setAnchor_words(String anchor_words) {
        this.anchor_msg_words = anchor_words;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    /**
     * Returns the user-side button list. Its accessor pair is named getUser and setUser, not after
     * the field.
     */
    public List<OrderButtonModel> getUser() {
        return user_msg_button;
    }

    public void setUser(List<OrderButtonModel> user) {
        this.user_msg_button = user;
    }
}
