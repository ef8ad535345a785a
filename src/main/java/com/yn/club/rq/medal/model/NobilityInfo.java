/*
 * Holds a nobility payload: a list of NobilityListItem entries, a user_nobility list of
 * NobilityUser entries, and a ppcoin value kept as a String. Its getters and setters do no checks,
 * so either list may be null.
 */
package com.yn.club.rq.medal.model;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class NobilityInfo extends BaseBean{
    private List<NobilityListItem> nobility_list;
    private List<NobilityUser> user_nobility;
    private String ppcoin;

    public List<NobilityListItem> getNobility_list() {
        return nobility_list;
    }

    public void setNobility_list(List<NobilityListItem> nobility_list) {
        this.nobility_list = nobility_list;
    }

    public List<NobilityUser> getUser_nobility() {
        return user_nobility;
    }

    public void setUser_nobility(List<NobilityUser> user_nobility) {
        this.user_nobility = user_nobility;
    }

    public String getPpcoin() {
        return ppcoin;
    }

    public void setPpcoin(String ppcoin) {
        this.ppcoin = ppcoin;
    }
}
