/*
 * Marker event with no fields, signalling that user information should refresh.
 */
package com.yn.paopao.event.userinfo;

/**
 * 刷新用户信息事件
 */

public class RefreshUserInfoEvent {

    public RefreshUserInfoEvent() {

    }
}
