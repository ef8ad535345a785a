/*
 * Holds a title, an enabled flag and an int payWays value; the three constructors fill
 * progressively more of them and leave the rest at their defaults.
 */
package com.yn.paopao.model;

public class NormalPopItemModel {
    /**
     * Starts true, so items built without the flag are enabled; payWays stays 0 unless a
     * constructor or setter sets it.
     */
    private boolean isEnable = true;
    protected String title;
    private int payWays;

    public NormalPopItemModel(String title) {
        this.title = title;
    }
    public NormalPopItemModel(String title,int way){
        this.title = title;
        this.payWays = way;
    }
    public NormalPopItemModel(String title,boolean isEnable,int way){
        this.title = title;
        this.isEnable = isEnable;
        this.payWays = way;
    }

    public int getPayWays() {
        return payWays;
    }

    public void setPayWays(int payWays) {
        this.payWays = payWays;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns this so enabling can be chained right after construction.
     */
    public NormalPopItemModel setEnable(boolean enable) {
        isEnable = enable;
        return this;
    }

    public boolean isEnable() {
        return isEnable;
    }
}
