package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 创建房间-房间公告
 */
interface IPresenterCreateRoomNotice extends IPresenterBase {
}
