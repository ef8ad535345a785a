/*
 * The message list starts empty, and callers add to it through the returned reference. The show
 * flag starts false and has no setter here.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.model.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: RoomTalkScreen
 * @Description 房间的对屏消息（ 保存session 的相关信息）
 */
public class RoomTalkScreen extends BaseBean {
    List<RoomSignalMessage> mRoomSignalMessages = new ArrayList<>();
    private boolean isShowTalkScreen = false ;

    public boolean isShowTalkScreen() {
        return isShowTalkScreen;
    }


    public List<RoomSignalMessage> getRoomSignalMessages() {
        return mRoomSignalMessages;
    }


}
