package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

/**
 * Raw BaseBean subclass with no fields or methods of its own.
 */
public class IsNickNameSameModel extends BaseBean {

}
