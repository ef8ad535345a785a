package com.yn.club.groupchatroom.broadcast;

import com.yn.paopao.base.BaseBroadcastReceiver;
import com.yn.paopao.interfaces.OnBroadcastCallBack;

/**
 * Receiver for room music broadcasts; all handling is passed to the callback given to the base
 * class.
 */
public class RoomMusicBroadcastReceiver extends BaseBroadcastReceiver {

    public RoomMusicBroadcastReceiver(OnBroadcastCallBack callBack) {
        super(callBack);
    }
}
