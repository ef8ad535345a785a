/*
 * Holds an int margin and an int height for a divider entry, on a raw BaseBean subclass.
 */
package com.yn.paopao.model;

import com.yn.club.base.model.BaseBean;

public class DividerLine extends BaseBean {
    public DividerLine(int margin) {
        mMargin = margin;
    }

    public DividerLine(int margin, int height) {
        mMargin = margin;
        mHeight = height;
    }

    /**
     * Field initializers run before either constructor body, so new DividerLine(16) gives margin
     * 16 and height 1.
     */
    private int mHeight = 1;
    private int mMargin = 0;

    public void setHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setMargin(int mMargin) {
        this.mMargin = mMargin;
    }

    public int getMargin() {
        return mMargin;
    }
}
