/*
 * Logs each live-room signal message, then posts it on the shared bus from BusProvider so that
 * subscribers registered there receive it.
 */
package com.yn.club.base.compent.liveStream.util;

import android.util.Log;

import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.manager.BusProvider;

/**
 * 直播间信令发送工具
 */
public class MessageUtil {
    public static final String TAG = MessageUtil.class.getSimpleName();

    /**
     * 发送消息
     */
    public static void sendMessage(RoomSignalMessage message) {
        // A null message throws here, before anything is posted.
        Log.i(TAG, "sendMessage：" + message.toString());
        BusProvider.getInstance().post(message);
    }

}
