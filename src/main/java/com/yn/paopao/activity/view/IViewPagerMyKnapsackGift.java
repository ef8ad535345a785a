/*
 * Knapsack gift page contract that additionally accepts a float coin balance.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.fragment.view.IViewPagerMyKnapsack;

/**
 * 我的徽章中的  礼物
 */

public interface IViewPagerMyKnapsackGift extends IViewPagerMyKnapsack {
    void setPaoPaoCoinBalance(float price);
}
