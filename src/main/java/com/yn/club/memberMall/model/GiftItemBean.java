/*
 * Data holder for one gift row, filled from the server's JSON by its setters. Until they are set,
 * the fields stay null, 0 or false.
 */
package com.yn.club.memberMall.model;

/**
 * A gift sold in the member mall; count is how many the user holds, selected is local state.
 */
public class GiftItemBean {
    private String id;
    private String name;
    private String icon;
    /**
     * Numeric price kept beside price_desc, which holds display text. The two are set
     * independently, and nothing here keeps them in step.
     */
    private float price;
    private String price_desc;
    private int count;
    /**
     * Defaults to false on every new or parsed instance, so a freshly loaded gift always starts
     * unselected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
