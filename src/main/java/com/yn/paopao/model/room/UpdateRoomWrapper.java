package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;
import com.yn.club.groupchatroom.model.RoomDetail;

/**
 * 更新房间信息
 */
public class UpdateRoomWrapper extends BaseBean<RoomDetail> {

}
