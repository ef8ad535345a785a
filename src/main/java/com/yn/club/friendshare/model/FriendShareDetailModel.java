package com.yn.club.friendshare.model;

import com.yn.club.main.model.FriendshipFocusOnItemBean;

/**
 * componentDesc：朋友分享详情实体类
 *
 */
public class FriendShareDetailModel extends FriendshipFocusOnItemBean {
}
