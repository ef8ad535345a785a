/*
 * Presenter contract with one call that sets the user's nickname.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterUserNick extends IPresenterBase {

    void setNickName(String nickName);

}
