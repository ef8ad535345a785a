/*
 * id defaults to 0 and desc to null until set, so a tab built by hand needs both setters.
 */
package com.yn.club.memberMall.model;

/**
 * A tab of the member mall or noble center: its type id and title.
 */
public class TypeBean {
    private int id;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
