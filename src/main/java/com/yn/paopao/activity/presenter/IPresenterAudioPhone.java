/*
 * Package-private audio call presenter contract that looks up user info by order id.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 音频电话
 */
interface IPresenterAudioPhone extends IPresenterBase {

    void queryUserInfo(String orderId);
}
