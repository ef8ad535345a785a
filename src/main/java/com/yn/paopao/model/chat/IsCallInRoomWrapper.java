/*
 * Specializes BaseBean with IsCallInRoomData as its type argument, adding no members.
 */
package com.yn.paopao.model.chat;

import com.yn.club.base.model.BaseBean;

public class IsCallInRoomWrapper extends BaseBean<IsCallInRoomData> {

}
