package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 等级说明
 */
public interface IPresenterExplainLevel extends IPresenterBase {
}
