package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

/**
 * 房间名称
 */
interface IViewCreateRoomName extends IViewBase {

}
