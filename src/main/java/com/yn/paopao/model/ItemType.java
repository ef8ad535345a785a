/*
 * Holds a mutable title given at construction, on a raw BaseBean subclass.
 */
package com.yn.paopao.model;

import com.yn.club.base.model.BaseBean;

public class ItemType extends BaseBean {
    private String mTitle;
    public ItemType(String title){
        mTitle = title;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
