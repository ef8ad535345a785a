/*
 * Parent contract for room-creation screens: setters for name, password, notice and room type,
 * plus a callback once a room file upload ends.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.room.RoomType;

import java.io.File;

/**
 * 新建语音房  父 interface
 */
public interface IViewCreateRoom extends IViewBase {

    void setName(String room_name);

    void setLock(String password);

    void setNotice(String broadcast);

    void setType(RoomType type, boolean includeDeletePhoto);

    void setUploadRoomFileEnd(File file);


}
