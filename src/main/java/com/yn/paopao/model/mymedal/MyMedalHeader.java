/*
 * Wraps one list of MedalBought; the no-argument constructor leaves it null, and the constructor
 * or setter keep the reference passed in.
 */
package com.yn.paopao.model.mymedal;

import java.util.List;

public class MyMedalHeader {

    private List<MedalBought> mMedalBoughts;

    public MyMedalHeader(List<MedalBought> medalBoughts) {
        mMedalBoughts = medalBoughts;
    }

    public MyMedalHeader() {
    }

    public void setMedalBoughts(List<MedalBought> medalBoughts) {
        mMedalBoughts = medalBoughts;
    }

    public List<MedalBought> getMedalBoughts() {
        return mMedalBoughts;
    }
}
