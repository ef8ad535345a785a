/*
 * Bean for what the server returns when it opens a match order: its id, a count and desc as text,
 * and a numeric type.
 */
package com.yn.club.soundquality.model;

/**
 * The order the server opens for a one-key voice match.
 */
public class SoundSelectedOrderModel {
    private String order_id;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String count;
    private String desc;
    private int type;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
