package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * 提现界面
 */

public interface IViewPutForward extends IViewRecyclerViewOnly {
}
