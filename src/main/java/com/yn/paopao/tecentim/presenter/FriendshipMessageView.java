package com.yn.paopao.tecentim.presenter;

import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;

/**
 * A screen that shows the latest friendship (friend request) message.
 */
public interface FriendshipMessageView {

    /**
     * message is null when the screen should reload it itself.
     */
    void onGetFriendshipLastMessage(TIMFriendFutureItem message, long unreadCount);
}
