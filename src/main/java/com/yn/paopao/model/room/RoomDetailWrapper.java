/*
 * Response type binding BaseBean's generic payload to a RoomDetail, with no members.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;
import com.yn.club.groupchatroom.model.RoomDetail;

public class RoomDetailWrapper extends BaseBean<RoomDetail>{
}
