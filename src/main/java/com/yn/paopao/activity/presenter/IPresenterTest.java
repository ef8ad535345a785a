/*
 * Presenter interface that adds no members to IPresenterBase.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterTest extends IPresenterBase {

}
