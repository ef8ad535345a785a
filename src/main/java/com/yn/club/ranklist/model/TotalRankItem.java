/*
 * A plain data holder for one entry of a ranking list, carrying the user's identity, display
 * details and amount fields, with a getter and setter for each field and no other logic. Every
 * value except sex and age is kept as a String, so nothing here parses, formats or validates
 * amounts or levels. The accessor names copy the underscore field names (for example
 * getNick_name), so renaming a field also changes its accessor pair.
 */
package com.yn.club.ranklist.model;

public class TotalRankItem {

    private String id;
    private String avatar;
    private String nick_name;
    private int sex;
    private String lv;
    private String nobility;
    private String vip;
    /**
     * Unlike the String fields, which stay null until set, sex and age are primitives and read as
     * 0 when no value was assigned.
     */
    private int age;
    private String top_medal;
    /**
     * Held as text rather than a number, so any arithmetic or sorting on amounts needs parsing by
     * the caller.
     */
    private String amount;
    private String amount_desc;

    /**
     * This getter and setter sit above the field they use, declared at the next field block; Java
     * allows methods to reference fields declared later in the class.
     */
    public String getAmount_desc_desc() {
        return amount_desc_desc;
    }

    public void setAmount_desc_desc(String amount_desc_desc) {
        this.amount_desc_desc = amount_desc_desc;
    }

    /**
     * A third amount text kept alongside amount and amount_desc, with the same plain get and set
     * behaviour.
     */
    private String amount_desc_desc;
    private String in_channel_id;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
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

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getTop_medal() {
        return top_medal;
    }

    public void setTop_medal(String top_medal) {
        this.top_medal = top_medal;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_desc() {
        return amount_desc;
    }

    public void setAmount_desc(String amount_desc) {
        this.amount_desc = amount_desc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIn_channel_id() {
        return in_channel_id;
    }

    public void setIn_channel_id(String in_channel_id) {
        this.in_channel_id = in_channel_id;
    }

}
