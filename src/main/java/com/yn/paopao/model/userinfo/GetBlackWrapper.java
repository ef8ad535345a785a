package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

/**
 * Raw BaseBean subclass with no members of its own.
 */
public class GetBlackWrapper extends BaseBean {
}
