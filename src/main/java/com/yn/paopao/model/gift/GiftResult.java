/*
 * Holds a float ppcoin, an int user_nobility_lv and two separate Gift lists, gift and
 * nobility_gift, each read and written through a plain getter and setter with no checks.
 */
package com.yn.paopao.model.gift;

import com.yn.club.base.model.BaseBean;

import java.util.List;

/**
 * Extends the raw BaseBean, so no type argument is bound here.
 */
public class GiftResult extends BaseBean {

    private float ppcoin;
    private int user_nobility_lv;
    /**
     * Both lists stay null until their setters run, so callers must check before iterating.
     */
    private List<Gift> gift;
    private List<Gift> nobility_gift;

    public int getUser_nobility_lv() {
        return user_nobility_lv;
    }

    public void setUser_nobility_lv(int user_nobility_lv) {
        this.user_nobility_lv = user_nobility_lv;
    }

    public void setPpcoin(float ppcoin) {
        this.ppcoin = ppcoin;
    }

    public void setGift(List<Gift> gift) {
        this.gift = gift;
    }

    public float getPpcoin() {
        return ppcoin;
    }

    public List<Gift> getGift() {
        return gift;
    }

    public List<Gift> getNobility_gift() {
        return nobility_gift;
    }

    public void setNobility_gift(List<Gift> nobility_gift) {
        this.nobility_gift = nobility_gift;
    }
}
