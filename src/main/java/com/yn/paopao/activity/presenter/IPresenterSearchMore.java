/*
 * Presenter interface that declares no members beyond IPresenterBase.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterSearchMore extends IPresenterBase {

}
