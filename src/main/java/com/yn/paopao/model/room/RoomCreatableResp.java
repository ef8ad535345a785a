/*
 * Response type binding BaseBean's generic payload to RoomCreatableExplain, nothing else.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;
import com.yn.club.groupchatroom.model.RoomCreatableExplain;

public class RoomCreatableResp extends BaseBean<RoomCreatableExplain> {

}
