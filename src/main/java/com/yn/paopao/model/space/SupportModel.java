/*
 * Describes one user offering a skill: identity, picture, the skill and its description, price and
 * money texts, status and channel id. All are kept as strings with plain accessors.
 */
package com.yn.paopao.model.space;

/**
 * A user offering a skill, with price, status and the room they are in (if any).
 */
public class SupportModel {
    private String uid;
    private String name;
    private String head_img;
    private String skill;
    private String skill_describe;
    /**
     * Price and money are ready-made text, not numbers, so no arithmetic on them happens in this
     * class.
     */
    private String price_desc;
    private String money_desc;
    /**
     * Status is a plain string, not an enum, so any value from the response is kept as it is.
     */
    private String status;
    /**
     * Holds the channel id of the room. This class does not check whether it is set or empty.
     */
    private String channel_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getSkill_describe() {
        return skill_describe;
    }

    public void setSkill_describe(String skill_describe) {
        this.skill_describe = skill_describe;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public String getMoney_desc() {
        return money_desc;
    }

    public void setMoney_desc(String money_desc) {
        this.money_desc = money_desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
