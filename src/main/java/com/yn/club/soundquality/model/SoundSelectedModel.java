/*
 * Bean that pairs a group heading with the options listed under it.
 */
package com.yn.club.soundquality.model;

import java.util.List;

/**
 * A group of grade or tag options.
 */
public class SoundSelectedModel {
    private String title;
    /**
     * Stays null until setList is called, so a group without options holds null rather than an
     * empty list.
     */
    private List<SoundSelectedItemModel> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SoundSelectedItemModel> getList() {
        return list;
    }

    public void setList(List<SoundSelectedItemModel> list) {
        this.list = list;
    }
}
