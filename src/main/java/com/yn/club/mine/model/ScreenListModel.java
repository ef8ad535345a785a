/*
 * Data holder for a screen list response: a count object and a list of items, both read and
 * written through plain getters and setters.
 */
package com.yn.club.mine.model;

import java.util.List;

public class ScreenListModel {
    private ScreenCountModel count;
    private List<ScreenItemModel> data;

    public ScreenCountModel getCount() {
        return count;
    }

    public void setCount(ScreenCountModel count) {
        this.count = count;
    }

    public List<ScreenItemModel> getData() {
        return data;
    }

    public void setData(List<ScreenItemModel> data) {
        this.data = data;
    }
}
