package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

/**
 * BaseBean whose payload is a UserInfo object.
 */
public class QQLoginWrapper extends BaseBean<UserInfo> {
}
