package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 地图
 */
public interface IPresenterMap extends IPresenterBase {
}
