/*
 * Describes a medal by id, name, icon, price, words and a list of MedalPrivilege items, plus an
 * isSelected flag. MedalBought extends it with an expiry date. Accessors store and return values
 * as given, with no validation.
 */
package com.yn.paopao.model.mymedal;

import java.util.List;

public class MedalSold {

    /**
     * Boxed Long, so it is null until set rather than zero.
     */
    private Long medal_id;
    private String medal_name;
    private String icon;
    /**
     * Plain int, so it reads as zero when never set.
     */
    private int price;
    private String medal_words;
    private List<MedalPrivilege> items;

    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean isSelected = false;

    public void setMedal_id(Long medal_id) {
        this.medal_id = medal_id;
    }

    public Long getMedal_id() {
        return medal_id;
    }

    /**
     * Unlike the other setters, returns this so calls can be chained, for example
     * medal.setMedal_name(name).setIcon(icon).
     */
    public MedalSold setMedal_name(String medal_name) {
        this.medal_name = medal_name;
        return this;
    }

    public String getMedal_name() {
        return medal_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setMedal_words(String medal_words) {
        this.medal_words = medal_words;
    }

    public String getMedal_words() {
        return medal_words;
    }

    public void setItems(List<MedalPrivilege> items) {
        this.items = items;
    }

    public List<MedalPrivilege> getItems() {
        return items;
    }


    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
