/*
 * Response type binding BaseBean's generic payload to a RoomTypeResp2 object.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class RoomTypeResp2Wrapper extends BaseBean<RoomTypeResp2> {
}
