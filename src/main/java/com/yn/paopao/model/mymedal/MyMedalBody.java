/*
 * Wraps one list of MedalSold; the no-argument constructor leaves it null, and any list passed in
 * is stored by reference, not copied.
 */
package com.yn.paopao.model.mymedal;

import java.util.List;

public class MyMedalBody {
    private List<MedalSold> mMedalSolds;

    public MyMedalBody(List<MedalSold> medalSolds) {
        mMedalSolds = medalSolds;
    }

    public MyMedalBody() {
    }

    public void setMedalSolds(List<MedalSold> medalSolds) {
        mMedalSolds = medalSolds;
    }

    public List<MedalSold> getMedalSolds() {
        return mMedalSolds;
    }
}
