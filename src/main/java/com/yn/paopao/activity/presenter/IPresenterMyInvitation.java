package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 我的邀请
 */
public interface IPresenterMyInvitation extends IPresenterRecyclerViewOnly {

}
