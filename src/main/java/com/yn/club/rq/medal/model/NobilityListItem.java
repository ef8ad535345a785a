/*
 * Carries one entry of nobility_list. Every field except is_own is a String, so values such as
 * price, lv or expiry_day reach callers unparsed, and any conversion is up to them. The nested
 * ItemsBean list holds this entry's effect records, each made of five strings. The class only
 * stores and returns values; nothing is validated or given a default.
 */
package com.yn.club.rq.medal.model;

import java.util.List;

public class NobilityListItem {
    private String id;
    private String nobility_title;
    /**
     * Kept as text, so parsing it and handling a null or malformed value falls to whoever reads
     * it.
     */
    private String price;
    private String cashback;
    private String lv;
    private String bubble_type;
    private String horn_count;
    private String expiry_day;
    private String icon;
    private String medal_words;
    /**
     * The only int field: before it is set it reads as 0, while every String field reads as null
     * until its setter runs.
     */
    private int is_own;
    private String is_own_info;
    private String is_own_reward;
    /**
     * Null until set, so callers that iterate it should check first.
     */
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNobility_title() {
        return nobility_title;
    }

    public void setNobility_title(String nobility_title) {
        this.nobility_title = nobility_title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getBubble_type() {
        return bubble_type;
    }

    public void setBubble_type(String bubble_type) {
        this.bubble_type = bubble_type;
    }

    public String getHorn_count() {
        return horn_count;
    }

    public void setHorn_count(String horn_count) {
        this.horn_count = horn_count;
    }

    public String getExpiry_day() {
        return expiry_day;
    }

    public void setExpiry_day(String expiry_day) {
        this.expiry_day = expiry_day;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMedal_words() {
        return medal_words;
    }

    public void setMedal_words(String medal_words) {
        this.medal_words = medal_words;
    }

    public int getIs_own() {
        return is_own;
    }

    /**
     * Accepts any int; no range is enforced here.
     */
    public void setIs_own(int is_own) {
        this.is_own = is_own;
    }

    public String getIs_own_info() {
        return is_own_info;
    }

    public void setIs_own_info(String is_own_info) {
        this.is_own_info = is_own_info;
    }

    public String getIs_own_reward() {
        return is_own_reward;
    }

    public void setIs_own_reward(String is_own_reward) {
        this.is_own_reward = is_own_reward;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entry.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are visible here.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested, so an instance can be created without an enclosing NobilityListItem.
     */
    public static class ItemsBean {
        /**
         * All five effect fields are plain strings with no defaults, so each is null until set.
         */
        private String effect_type;
        private String effect_title;
        private String effect_detail;
        private String effect_place;
        private String effect_icon;

        public String getEffect_type() {
            return effect_type;
        }

        public void setEffect_type(String effect_type) {
            this.effect_type = effect_type;
        }

        public String getEffect_title() {
            return effect_title;
        }

        public void setEffect_title(String effect_title) {
            this.effect_title = effect_title;
        }

        public String getEffect_detail() {
            return effect_detail;
        }

        public void setEffect_detail(String effect_detail) {
            this.effect_detail = effect_detail;
        }

        public String getEffect_place() {
            return effect_place;
        }

        public void setEffect_place(String effect_place) {
            this.effect_place = effect_place;
        }

        public String getEffect_icon() {
            return effect_icon;
        }

        public void setEffect_icon(String effect_icon) {
            this.effect_icon = effect_icon;
        }
    }
}
