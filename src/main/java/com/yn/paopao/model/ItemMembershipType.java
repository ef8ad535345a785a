/*
 * Holds one mutable title string, set at construction, on a raw BaseBean subclass.
 */
package com.yn.paopao.model;

import com.yn.club.base.model.BaseBean;

public class ItemMembershipType extends BaseBean {

    private String mTitle;

    public ItemMembershipType(String title) {
        mTitle = title;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

}
