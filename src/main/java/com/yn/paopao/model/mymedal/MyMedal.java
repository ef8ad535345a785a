/*
 * Groups a float ppcoin with two medal lists: medal_list holds MedalSold entries and user_medal
 * holds MedalBought entries.
 */
package com.yn.paopao.model.mymedal;

import com.yn.club.base.model.BaseBean;

import java.util.List;

/**
 * Extends the raw BaseBean with no type argument; both lists stay null until their setters run, so
 * check before iterating.
 */
public class MyMedal extends BaseBean {

    private float ppcoin;
    private List<MedalSold> medal_list;
    private List<MedalBought> user_medal;

    public void setUser_medal(List<MedalBought> user_medal) {
        this.user_medal = user_medal;
    }

    public List<MedalBought> getUser_medal() {
        return user_medal;
    }

    public void setMedal_list(List<MedalSold> medal_list) {
        this.medal_list = medal_list;
    }

    public List<MedalSold> getMedal_list() {
        return medal_list;
    }

    public void setPpcoin(float ppcoin) {
        this.ppcoin = ppcoin;
    }

    public float getPpcoin() {
        return ppcoin;
    }


}
