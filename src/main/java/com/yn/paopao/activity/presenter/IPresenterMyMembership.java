package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 我的会员
 */

interface IPresenterMyMembership extends IPresenterRecyclerViewOnly {

}
