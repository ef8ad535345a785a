/*
 * Presenter contract with one call that sets the user's signature text.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterUserSign extends IPresenterBase {

    void setUserSign(String userSign);


}
