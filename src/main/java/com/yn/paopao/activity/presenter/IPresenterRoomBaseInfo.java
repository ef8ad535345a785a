/*
 * Extends the room-creation presenter with server updates for name, notice and a Long field, a
 * room image upload, and a base-info getter.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.model.room.RoomBaseInfo;

import java.io.File;

public interface IPresenterRoomBaseInfo extends IPresenterCreateRoom {

    /**
     * 更新房间基本信息，与服务端数据交互的行为
     */
    void updateRoomBaseInfo(String roomName, String roomNotice, Long roomDescribe);

    /**
     * 更新房间形象
     */
    void updateRoomImg(File imageFile, Long roomId);
    
    /**
     * 获取房间基本资料
     */
    RoomBaseInfo getRoomBaseInfoNew();
}
