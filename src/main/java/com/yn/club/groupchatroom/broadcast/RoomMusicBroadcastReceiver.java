/*
 * Adapts an RxJava 1 Action1 callback to the base receiver by passing its call method as a
 * reference.
 */
package com.yn.club.groupchatroom.broadcast;

import com.yn.paopao.base.BaseBroadcastReceiver;

import rx.functions.Action1;

public class RoomMusicBroadcastReceiver extends BaseBroadcastReceiver {

    public RoomMusicBroadcastReceiver(Action1<Object> callBack) {
        super(callBack::call);
    }
}
