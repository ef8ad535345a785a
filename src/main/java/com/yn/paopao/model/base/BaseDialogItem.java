/*
 * An immutable menu row: the constructor fixes all three values and there are no setters, so
 * changing a row means making a new item.
 */
package com.yn.paopao.model.base;

/**
 * One row of a bottom menu: its text, what it does, and its text colour (-1 keeps the default).
 */
public class BaseDialogItem {
    private String title;
    private int type;
    private int color;

    public BaseDialogItem(String title, int type, int color) {
        this.title = title;
        this.type = type;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }
}
