/*
 * Response type binding BaseBean's generic payload to a RoomBaseInfo object.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class UpdateRoomImgWrapper extends BaseBean<RoomBaseInfo> {
}
