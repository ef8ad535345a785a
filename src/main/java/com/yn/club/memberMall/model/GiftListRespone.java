/*
 * Holds the gift list and the balance side by side. Either can be null when the JSON lacks it, and
 * ppcoin stays text, so callers must parse it before any arithmetic.
 */
package com.yn.club.memberMall.model;

import java.util.List;

/**
 * The mall's gift list with the user's balance.
 */
public class GiftListRespone {
    private List<GiftItemBean> gift;
    private String ppcoin;

    public List<GiftItemBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftItemBean> gift) {
        this.gift = gift;
    }

    public String getPpcoin() {
        return ppcoin;
    }

    public void setPpcoin(String ppcoin) {
        this.ppcoin = ppcoin;
    }
}
