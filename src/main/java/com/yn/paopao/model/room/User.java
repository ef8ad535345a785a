/*
 * Describes a user shown in a room list, with profile fields and an optional requested seat. All
 * values are set and read through plain accessors.
 */
package com.yn.paopao.model.room;

/**
 * A user in a room (online list, waiting queue); position_id is the seat asked for.
 */
public class User {
    private String id;
    private String nick_name;
    private String avatar;
    /**
     * Age and sex are ints and read 0 when absent, while the text fields read null.
     */
    private int age;
    private int sex;
    /**
     * Level is kept as text, like nobility.
     */
    private String lv;
    private String nobility;
    /**
     * An Integer rather than an int, so it can be null when no seat is asked for.
     */
    private Integer position_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getNobility() {
        return nobility;
    }

    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    public Integer getPosition_id() {
        return position_id;
    }

    public void setPosition_id(Integer position_id) {
        this.position_id = position_id;
    }
}
