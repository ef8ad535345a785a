package com.yn.paopao.activity.view;

import com.yn.paopao.fragment.view.IViewPagerMyKnapsack;

/**
 * 我的徽章
 */
interface IViewPagerMyKnapsackExclusive extends IViewPagerMyKnapsack {


}
