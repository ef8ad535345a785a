/*
 * Binds BaseBean's type parameter to RegisterCode in a named, concrete class.
 */
package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

public class VCodeModel  extends BaseBean<RegisterCode> {
}
