/*
 * Login presenter contract whose one call requests a verification code for a phone number.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 登陆Presenter
 */
public interface IPresenterLogin extends IPresenterBase {
    void getVCode(String tel);
}
