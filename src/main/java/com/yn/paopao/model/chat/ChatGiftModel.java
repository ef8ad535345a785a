/*
 * Holds a gift's name, id, price, count, code, icon and svga value, each as a String with a plain
 * getter and setter.
 */
package com.yn.paopao.model.chat;

public class ChatGiftModel {
    private String gift_name;
    private String gift_id;
    /**
     * Price and count are strings here, so callers must parse them before doing any arithmetic.
     */
    private String gift_price;
    private String gift_count;
    private String gift_code;
    private String gift_svga;

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_price() {
        return gift_price;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public String getGift_code() {
        return gift_code;
    }

    public void setGift_code(String gift_code) {
        this.gift_code = gift_code;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    /**
     * Declared after its accessors, which Java allows because fields are resolved by name across
     * the whole class body.
     */
    private String gift_icon;

    public String getGift_svga() {
        return gift_svga;
    }

    public void setGift_svga(String gift_svga) {
        this.gift_svga = gift_svga;
    }

}
