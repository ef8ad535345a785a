/*
 * Non-generic counterpart of MemberMallListRespone, fixed to HorseItemBean. Because the element
 * type is concrete, parsing by this class alone yields real HorseItemBean elements.
 */
package com.yn.club.memberMall.model;

import java.util.List;

/**
 * The mount list with the user's balance, as read from raw JSON.
 */
public class MemberMallListItem {
    private List<HorseItemBean> list;
    private String ppcoin;

    public List<HorseItemBean> getList() {
        return list;
    }

    public void setList(List<HorseItemBean> list) {
        this.list = list;
    }

    public String getPpcoin() {
        return ppcoin;
    }

    public void setPpcoin(String ppcoin) {
        this.ppcoin = ppcoin;
    }
}
