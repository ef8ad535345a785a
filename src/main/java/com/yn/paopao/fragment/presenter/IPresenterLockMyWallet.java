package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 我的钱包
 */

interface IPresenterLockMyWallet extends IPresenterRecyclerViewOnly {
}
