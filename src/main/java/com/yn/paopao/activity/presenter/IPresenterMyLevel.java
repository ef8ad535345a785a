package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 我的等级
 */
public interface IPresenterMyLevel extends IPresenterBase {
}
