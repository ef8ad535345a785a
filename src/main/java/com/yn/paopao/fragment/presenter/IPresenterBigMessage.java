package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 大消息
 */
public interface IPresenterBigMessage extends IPresenterBase {
}
