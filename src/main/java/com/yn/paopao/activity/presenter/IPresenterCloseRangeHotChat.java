package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 近距离搭讪
 */
public interface IPresenterCloseRangeHotChat extends IPresenterRecyclerViewOnly {

}
