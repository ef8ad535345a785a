/*
 * Mutable holder of an icon string and a MyLabelInfo object, each null until its setter runs.
 */
package com.yn.club.rq.userlabel.bean;

/**
 * The user's picked labels and the badge picture shown for them.
 */
public class MyLabelInfoRespone {
    private String icon;
    private MyLabelInfo info;

    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public MyLabelInfo getInfo() { return info; }
    public void setInfo(MyLabelInfo info) { this.info = info; }
}
