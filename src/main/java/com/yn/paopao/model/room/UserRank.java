/*
 * Describes one entry of a room ranking: the user's profile fields plus the amount given, all set
 * and read through plain accessors.
 */
package com.yn.paopao.model.room;

/**
 * A user on a room ranking, with the amount given.
 */
public class UserRank {
    private String id;
    private String nick_name;
    private String avatar;
    /**
     * Age and sex are ints that read 0 when absent. The remaining fields are strings that read
     * null.
     */
    private int age;
    private int sex;
    /**
     * Level is kept as text, like nobility.
     */
    private String lv;
    private String nobility;
    /**
     * Kept as a string, so no arithmetic or sorting on the amount happens in this class.
     */
    private String amount;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
