/*
 * Presenter contract for personal recharge, taking the money amount as a String.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterRechargeToPersonal extends IPresenterBase{

    /**
     * 充值
     * @param money
     */
    void rechargeAllMoney(String money);

}
