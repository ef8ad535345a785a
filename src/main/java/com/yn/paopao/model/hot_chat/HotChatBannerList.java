/*
 * Wraps one list of HotChatBanner items, stored by reference from either the constructor or
 * setList.
 */
package com.yn.paopao.model.hot_chat;

import java.util.List;

public class HotChatBannerList {

    private List<HotChatBanner> list;

    public HotChatBannerList(List<HotChatBanner> list) {
        this.list = list;
    }

    /**
     * Leaves list null until setList is called.
     */
    public HotChatBannerList() {
    }

    public List<HotChatBanner> getList() {
        return list;
    }

    public void setList(List<HotChatBanner> list) {
        this.list = list;
    }
}
