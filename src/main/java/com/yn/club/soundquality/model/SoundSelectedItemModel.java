/*
 * Bean for one pickable option of a group. The server fills in the code, title, desc and icon, and
 * the client changes selected only through setSelected.
 */
package com.yn.club.soundquality.model;

/**
 * One grade or tag option of the sound-quality pick; selected is local state.
 */
public class SoundSelectedItemModel {
    private String code;
    private String title;
    private String desc;
    private String icon;
    /**
     * Defaults to false for a new instance, so an option starts unpicked until the list marks it.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
