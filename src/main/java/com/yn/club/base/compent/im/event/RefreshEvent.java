/*
 * A singleton Observable whose onRefresh notifies every registered observer.
 */
package com.yn.club.base.compent.im.event;

import java.util.Observable;

/**
 * IM 数据刷新通知（会话、消息需要重新拉取）：由 MyRefreshListener 触发，观察者收到后重新加载
 */
public class RefreshEvent extends Observable {
    private static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }

    public static RefreshEvent getInstance() {
        return INSTANCE;
    }

    public void onRefresh() {
        // Required first: notifyObservers does nothing unless the changed flag is set, and it
        // clears the flag afterwards.
        setChanged();
        notifyObservers();
    }
}
