/*
 * Receives the outcome of WeixinLoginManager.loginByWx; each request gets at most one of these two
 * calls.
 */
package com.yn.club.wxapi;

import com.yn.paopao.model.WeChatInfo;

/**
 * Result of a WeChat sign-in.
 */
public interface OnLoginCallBack {
    void onLoginSuccess(WeChatInfo weChatInfo);

    void onLoginFail();
}
