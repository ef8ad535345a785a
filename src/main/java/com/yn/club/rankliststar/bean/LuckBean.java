/*
 * Wraps the item list from the star luck request; StarLuckImpl hands getList to its view.
 */
package com.yn.club.rankliststar.bean;

import java.util.List;

public class LuckBean {

    private List<LuckBeanItem> list;

    public List<LuckBeanItem> getList() {
        return list;
    }

    public void setList(List<LuckBeanItem> list) {
        this.list = list;
    }
}
