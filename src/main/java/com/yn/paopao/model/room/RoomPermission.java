/*
 * BaseBean subclass holding only a static int permission code constant.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class RoomPermission extends BaseBean {



    // 编辑房间基本信息
    public static final int ROOM_PERMISSION_EDIT_BASE_INFO = 0;
}
