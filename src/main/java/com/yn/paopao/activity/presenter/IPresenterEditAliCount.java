/*
 * Contract for editing the payout account; bindAliAccount takes code, ca and name.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 编辑支付宝账户
 */
public interface IPresenterEditAliCount extends IPresenterBase {

    void bindAliAccount(String code, String ca, String name);

}
