package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterTabsPages;

/**
 * 我的账单
 */

interface IPresenterBill extends IPresenterTabsPages {
}
