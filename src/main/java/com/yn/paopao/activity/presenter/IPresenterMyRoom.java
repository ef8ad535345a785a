/*
 * My-rooms list contract; collect pairs an id with an OnAdapterClickCallBack.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;
import com.yn.paopao.interfaces.OnAdapterClickCallBack;

/**
 * 我的房间
 */
public interface IPresenterMyRoom extends IPresenterRecyclerViewOnly {
    void collect(String id, OnAdapterClickCallBack onAdapterClickCallBack);
}
