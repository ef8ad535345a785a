package com.yn.paopao.activity.presenter;

/**
 * 创建房间-房间锁
 */
interface IPresenterCreateRoomLock extends IPresenterCreateRoomName {
}
