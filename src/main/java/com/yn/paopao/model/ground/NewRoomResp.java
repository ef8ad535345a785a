/*
 * Binds BaseBean's type argument to RoomDetail and declares no members of its own.
 */
package com.yn.paopao.model.ground;

import com.yn.club.base.model.BaseBean;
import com.yn.club.groupchatroom.model.RoomDetail;

public class NewRoomResp extends BaseBean<RoomDetail> {
}
