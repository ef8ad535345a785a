/*
 * Presenter type adding one call that submits the chosen sex as a string.
 */
package com.yn.club.soundquality.contract.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterSelectSex extends IPresenterBase {

    void setSex(String s);
}
