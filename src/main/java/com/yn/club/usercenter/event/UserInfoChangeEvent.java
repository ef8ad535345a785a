/*
 * Immutable event carrying the changed UserInfo. The reference is stored as given, so receivers
 * see any later changes made to that object.
 */
package com.yn.club.usercenter.event;

import com.yn.paopao.model.userinfo.UserInfo;

/**
 * Posted when the logged-in user's info changed.
 */
public class UserInfoChangeEvent {
    private final UserInfo userInfo;

    public UserInfoChangeEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
