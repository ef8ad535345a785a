/*
 * Builds the setting toggles for the room RoomDetailManager currently holds. getInstance lazily
 * creates one shared instance, and getRoomOptions re-reads the current room on every call.
 */
package com.yn.paopao.model.room;

import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间内的一些配置内容集合
 */
public class RoomOptionManager {


    private static RoomOptionManager mInstance;

    public static RoomOptionManager getInstance() {
        if (mInstance == null) {
            synchronized (RoomOptionManager.class) {
                if (mInstance == null) {
                    mInstance = new RoomOptionManager();
                }
            }
        }
        return mInstance;
    }

    private RoomOptionManager() {

    }

    /**
     * Returns a fresh list each call. It is empty when no room is current, and holds only the
     * free-mic toggle when isBlindDateRoom is true. Otherwise the owner gets three toggles (free
     * mic, reception, boss) and everyone else gets two (free mic, boss).
     */
    public List<RoomOption> getRoomOptions() {
        List<RoomOption> options = new ArrayList<>();
        RoomDetail roomDetail = RoomDetailManager.getInstance().getCurrentRoom();
        if (roomDetail != null) {
            //自由上麦
            options.add(new RoomOption("自由上麦", "microphone_free", roomDetail.getMicrophone_free()));
            if (!RoomDetailManager.getInstance().isBlindDateRoom()) {
                //只有房主展示接待位选项
                if (RoomDetailManager.getInstance().isRoomOwner()) {
                    options.add(new RoomOption("显示接待位", "receive_position", roomDetail.getReceive_position()));
                }
                //是否有老板位（麦位）
                options.add(new RoomOption("显示老板位", "boss_position", roomDetail.getBoss_position()));
            }
        }

        return options;
    }


}
