/*
 * Wraps the item list from the star love request; StarLoveImpl hands getList to its view.
 */
package com.yn.club.rankliststar.bean;

import java.util.List;

public class LovesBean {

    private List<LovesBeanitem> list;

    public List<LovesBeanitem> getList() {
        return list;
    }

    public void setList(List<LovesBeanitem> list) {
        this.list = list;
    }
}
