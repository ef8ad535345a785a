package com.yn.club.memberMall.model;

import com.yn.club.base.model.BaseBean;

import java.util.List;

/**
 * The friends a mall item can be given to.
 */
public class FriendListRespone extends BaseBean<List<FriendItemBean>> {
}
