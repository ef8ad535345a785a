package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 关于我们Presenter
 */
public interface IPresenterAboutUs extends IPresenterBase {

}
