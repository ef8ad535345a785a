/*
 * Holds a float ppcoin and a list of MyKnapsackGift entries, each behind a plain getter and
 * setter.
 */
package com.yn.paopao.model.myknapsack;

import com.yn.club.base.model.BaseBean;

import java.util.List;

/**
 * Extends the raw BaseBean, binding no type argument; gift stays null until setGift runs.
 */
public class MyKnapsackGiftResult extends BaseBean {

    private float ppcoin;
    private List<MyKnapsackGift> gift;

    public void setPpcoin(float ppcoin) {
        this.ppcoin = ppcoin;
    }

    public void setGift(List<MyKnapsackGift> gift) {
        this.gift = gift;
    }

    public float getPpcoin() {
        return ppcoin;
    }

    public List<MyKnapsackGift> getGift() {
        return gift;
    }

}
