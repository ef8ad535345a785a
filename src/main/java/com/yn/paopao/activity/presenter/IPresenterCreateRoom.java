/*
 * Room creation contract whose single call submits a filled RoomBaseInfo.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.model.room.RoomBaseInfo;

/**
 * 创建房间
 */
public interface IPresenterCreateRoom extends IPresenterBase {
    void createRoomMakeTrue(RoomBaseInfo bo);
}
