package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

import java.util.List;

/**
 * BaseBean whose payload is a List of UsereImgsBean, not a single bean.
 */
public class UserImgsWrapper extends BaseBean<List<UsereImgsBean>> {
}
