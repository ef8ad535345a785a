/*
 * Package-private wallet contract: an order by sex and a sound recommendation request.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 我的钱包
 */
interface IPresenterMyWallet extends IPresenterBase {

    void singleOrder(String sex);

    void requestSoundRecommand();
}
