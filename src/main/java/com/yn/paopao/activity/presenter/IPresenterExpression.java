package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 表情包
 */
interface IPresenterExpression extends IPresenterBase {
}
