package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 获取红包信息
 */

public interface IPresenterGetRedInfo extends IPresenterBase {
}
