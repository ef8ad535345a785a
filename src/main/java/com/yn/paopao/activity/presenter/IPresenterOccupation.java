/*
 * Contract for setting a chat companion's occupation from one job string.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 陪聊员职业
 */
public interface IPresenterOccupation extends IPresenterBase {
    void setJobs(String job);
}
