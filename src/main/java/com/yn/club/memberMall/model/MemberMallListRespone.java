/*
 * Generic holder whose element type T is chosen by the caller. Type erasure means a parser needs a
 * full type reference, not just this class, to build T elements.
 */
package com.yn.club.memberMall.model;

import java.util.List;

/**
 * A member mall item list with the user's balance.
 */
public class MemberMallListRespone<T> {
    private List<T> list;
    private String ppcoin;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getPpcoin() {
        return ppcoin;
    }

    public void setPpcoin(String ppcoin) {
        this.ppcoin = ppcoin;
    }
}
