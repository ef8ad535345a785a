package com.yn.club.main.model;

/**
 * One gift of the newcomer package shown after the first login.
 */
public class FirstlogingifBean {
    private String icon;
    private String desc;

    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
}
