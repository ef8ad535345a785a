/*
 * Bean for a hang-up notice: a numeric type and a msg text, the channel_id and order_id it refers
 * to, and a numeric sex.
 */
package com.yn.club.soundquality.model.message;

/**
 * Hang-up notice of a voice order.
 */
public class SoundVoiceHandUp {
    private int type;
    private String msg;
    /**
     * Both ids are plain strings. Nothing in this class ties them to a live call, so matching a
     * notice to the current call is left to the receiver.
     */
    private String channel_id;
    private String order_id;
    private int sex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
