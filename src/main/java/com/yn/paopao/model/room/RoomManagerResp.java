/*
 * Response type binding BaseBean's generic payload to a list of RoomManager entries.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;
import com.yn.club.groupchatroom.model.RoomManager;

import java.util.List;

public class RoomManagerResp extends BaseBean<List<RoomManager>> {

}
