package com.yn.paopao.base;

import com.yn.club.base.model.BaseBean;

/**
 * 已废弃
 */
@Deprecated
public class BaseNullBean extends BaseBean{
}
