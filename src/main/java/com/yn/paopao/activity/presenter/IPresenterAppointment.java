package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 热聊房间 Presenter
 */
public interface IPresenterAppointment extends IPresenterBase {
}
