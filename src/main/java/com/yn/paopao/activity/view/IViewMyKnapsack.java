package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewTabsPages;

/**
 * 父interface
 * 包含  我的 徽章、背包
 */

interface IViewMyKnapsack extends IViewTabsPages {
}
