/*
 * Groups the selectable red packet amounts with one hint string. The setter keeps data by
 * reference, so a change to an item's check flag is seen through getData.
 */
package com.yn.paopao.model.chat;

import java.util.List;

/**
 * The red packet amounts to choose from, and the hint shown with them.
 */
public class RedPackageNumberModers {
    private String tips;
    private List<RedPackageNumberModel> data;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<RedPackageNumberModel> getData() {
        return data;
    }

    public void setData(List<RedPackageNumberModel> data) {
        this.data = data;
    }
}
