package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 定位城市Presenter
 */
public interface IPresenterLocatedCity extends IPresenterBase {
}
