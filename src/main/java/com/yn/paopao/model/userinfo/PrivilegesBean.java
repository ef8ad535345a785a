/*
 * Holds the name and icon of one level privilege, both strings that stay null until set.
 */
package com.yn.paopao.model.userinfo;

/**
 * A privilege a user level gives.
 */
public class PrivilegesBean {
    private String name;
    private String icon;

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
}
