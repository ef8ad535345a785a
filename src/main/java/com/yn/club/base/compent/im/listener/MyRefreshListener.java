/*
 * Turns both SDK refresh callbacks into the same RefreshEvent notification.
 */
package com.yn.club.base.compent.im.listener;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;
import com.yn.club.base.compent.im.event.RefreshEvent;

import java.util.List;

/**
 * IM 登录后的数据同步完成：通知 RefreshEvent 的观察者重新加载
 */
public class MyRefreshListener implements TIMRefreshListener {
    @Override
    public void onRefresh() {
        RefreshEvent.getInstance().onRefresh();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        // The conversation list is not passed on; observers get no argument and must reload
        // everything themselves.
        RefreshEvent.getInstance().onRefresh();
    }
}
