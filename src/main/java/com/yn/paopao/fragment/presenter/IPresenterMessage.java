package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 消息
 */

interface IPresenterMessage extends IPresenterRecyclerViewOnly{
}
