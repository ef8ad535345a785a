/*
 * A red packet message as plain values: the order id, the status, the amount as raw text and as
 * display text, and the sender's and receiver's names and avatars. Every value except tips is a
 * string, so status holds text such as "1", not an int.
 */
package com.yn.paopao.model.chat;

/**
 * A red packet in the chat; status "0" not taken, "1" taken, "-1" expired. tips marks the notice
 * that a packet was taken.
 */
public class CustomMsgRedPackageModel {
    private String order_id;
    private String status;
    /**
     * money and money_desc are separate strings; neither is derived from the other here, so both
     * must be set.
     */
    private String money;
    private String money_desc;
    private String from_nick_name;
    private String from_avatar;
    /**
     * Only the receiver has an id field; the sender is described by nickname and avatar alone.
     */
    private String to_id;
    private String to_nick_name;
    private String to_avatar;
    /**
     * tips is a primitive boolean, so it is false unless set.
     */
    private boolean tips;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_desc() {
        return money_desc;
    }

    public void setMoney_desc(String money_desc) {
        this.money_desc = money_desc;
    }

    public String getFrom_nick_name() {
        return from_nick_name;
    }

    public void setFrom_nick_name(String from_nick_name) {
        this.from_nick_name = from_nick_name;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getTo_nick_name() {
        return to_nick_name;
    }

    public void setTo_nick_name(String to_nick_name) {
        this.to_nick_name = to_nick_name;
    }

    public String getTo_avatar() {
        return to_avatar;
    }

    public void setTo_avatar(String to_avatar) {
        this.to_avatar = to_avatar;
    }

    public boolean isTips() {
        return tips;
    }

    public void setTips(boolean tips) {
        this.tips = tips;
    }
}
