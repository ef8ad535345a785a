package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 订单消息列表 Presenter
 */
public interface IPresenterOrderMessage extends IPresenterRecyclerViewOnly {

}
