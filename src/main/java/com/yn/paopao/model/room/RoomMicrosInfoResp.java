package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

/**
 * Response whose data payload is a RoomMicrosInfo.
 */
public class RoomMicrosInfoResp extends BaseBean<RoomMicrosInfo> {
}
