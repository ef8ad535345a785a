/*
 * Wraps the item list from the star medal request; StarMedalImpl hands getList to its view.
 */
package com.yn.club.rankliststar.bean;

import java.util.List;

public class MedalBean {

    private List<MedalBeanItem> list;

    public List<MedalBeanItem> getList() {
        return list;
    }

    public void setList(List<MedalBeanItem> list) {
        this.list = list;
    }
}
