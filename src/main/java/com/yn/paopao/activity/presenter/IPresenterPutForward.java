package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 提现记录
 */

public interface IPresenterPutForward extends IPresenterRecyclerViewOnly {

}
