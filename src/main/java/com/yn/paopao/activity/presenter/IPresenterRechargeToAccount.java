/*
 * Presenter contract with one recharge call that takes the amount as a String.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterRechargeToAccount extends IPresenterBase{

    /**
     * 充值
     * @param money
     */
    void rechargeAllMoney(String money);

}
