package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterTabsPages;

/**
 * 我的背包
 */

interface IPresenterMyKnapsack extends IPresenterTabsPages {
}
