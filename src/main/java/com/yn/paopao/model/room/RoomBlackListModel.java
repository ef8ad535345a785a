/*
 * Describes one black-listed user with the fields a list row needs: id, nick name, avatar, age,
 * sex, nobility and level, all set and read through plain accessors.
 */
package com.yn.paopao.model.room;

/**
 * A user on the room's black list.
 */
public class RoomBlackListModel {
    private String id;
    private String nick_name;
    private String avatar;
    /**
     * Age and sex are primitive ints, so an absent value reads as 0. The string fields read as
     * null instead.
     */
    private int age;
    private int sex;
    private String nobility;
    /**
     * Level is kept as text, not as a number, like nobility.
     */
    private String lv;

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

    public String getNobility() {
        return nobility;
    }

    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }
}
