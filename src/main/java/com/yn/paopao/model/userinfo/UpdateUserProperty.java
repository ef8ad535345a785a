/*
 * Names a changed user setting and its new value, both strings, so settings of any type travel as
 * text.
 */
package com.yn.paopao.model.userinfo;

/**
 * A user setting that was changed: its name and new value.
 */
public class UpdateUserProperty {
    private String field;
    private String value;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
