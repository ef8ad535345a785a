/*
 * Holds one title and value pair of text, so every detail line has the same two-string shape.
 */
package com.yn.paopao.model.wallet;

/**
 * One line of the verified account details.
 */
public class UserAuthInfoBean {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
