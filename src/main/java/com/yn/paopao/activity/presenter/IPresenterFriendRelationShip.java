package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 好友关系（关注，朋友，粉丝）
 */
public interface IPresenterFriendRelationShip extends IPresenterRecyclerViewOnly {

    //释放资源
    void releaseMemory();
}
