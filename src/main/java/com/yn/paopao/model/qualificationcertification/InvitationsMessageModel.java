/*
 * Holds one invitation message with its price, id, anchor and user message texts and a ppcoin
 * amount, all as strings behind getters and setters.
 */
package com.yn.paopao.model.qualificationcertification;

import android.text.TextUtils;

/**
 * Description:邀约留言model
 */
public class InvitationsMessageModel {

    private String price;
    String id;
    private String anchor_msg_words;//主播留言
    private String user_msg_words;// 用户留言内容
    private String ppcoin;//为空时按"0"返回


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessor names omit msg; this pair maps to anchor_msg_words, the user pair to
     * user_msg_words.
     */
    public String getAnchor_words() {
        return anchor_msg_words;
    }

    public void setAnchor_words(String anchor_words) {
        this.anchor_msg_words = anchor_words;
    }

    public String getUser_words() {
        return user_msg_words;
    }

    public void setUser_words(String user_words) {
        this.user_msg_words = user_words;
    }

    /**
     * TextUtils.isEmpty covers both null and the empty string, so either becomes "0"; the stored
     * field itself is left unchanged.
     */
    public String getPpcoin() {
        return TextUtils.isEmpty(ppcoin) ? "0" : ppcoin;
    }

    public void setPpcoin(String ppcoin) {
        this.ppcoin = ppcoin;
    }

}
