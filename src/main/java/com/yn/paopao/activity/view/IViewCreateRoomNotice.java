package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

/**
 * 房间公告
 */
interface IViewCreateRoomNotice extends IViewBase {
}
