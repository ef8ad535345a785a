package com.yn.paopao.activity.view;

/**
 * 房间密码
 */
interface IViewCreateRoomLock extends IViewCreateRoomName{
}
