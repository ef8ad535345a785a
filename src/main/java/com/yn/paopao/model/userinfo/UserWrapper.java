/*
 * Binds BaseBean's type parameter to UserInfo in a named, concrete class.
 */
package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

public class UserWrapper extends BaseBean<UserInfo> {
}
