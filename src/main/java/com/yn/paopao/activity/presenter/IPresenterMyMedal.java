/*
 * Medal screen contract mixing requests for user medals and the nobility list with getters for the
 * chosen medal and the coin balance.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;
import com.yn.paopao.model.mymedal.MedalSold;

/**
 * 我的勋章
 */
public interface IPresenterMyMedal extends IPresenterRecyclerViewOnly {
    void getUserMedals();
    void getNobilityList();
    MedalSold getMedalChoice();
    float getPPCoinBalance();
}
