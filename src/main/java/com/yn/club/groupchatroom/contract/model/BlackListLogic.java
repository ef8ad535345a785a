/*
 * Sends the room blacklist request: both methods call MiniRest.channelBlack with the same room and
 * user, true to block and false to unblock, and return its Observable unchanged.
 */
package com.yn.club.groupchatroom.contract.model;

import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;

import io.reactivex.Observable;

/**
 *  接口逻辑实现类——关于房间黑名单的操作
 */

public class BlackListLogic  {

    public static BlackListLogic mInstance;

    /**
     * Double-checked creation: the outer null test skips the lock once an instance exists, and the
     * inner one keeps two threads that both saw null from each building one.
     */
    public static BlackListLogic getInstance() {
        if (mInstance == null) {
            synchronized (BlackListLogic.class) {
                if (mInstance == null) {
                    mInstance = new BlackListLogic();
                }
            }
        }
        return mInstance;
    }

    /**
     * 拉黑房间ID对应房间的用户ID对应用户
     */
    public Observable<BaseBean<String>> addToBlackList(Long roomId, String userId) {
        return MiniRest.getInstance().channelBlack(roomId, userId, true);
    }

    /**
     * 取消拉黑房间ID对应房间的用户ID对应用户
     */
    public Observable<BaseBean<String>> removeFromBlackList(Long roomId, String userId) {
        return MiniRest.getInstance().channelBlack(roomId, userId, false);
    }
}
