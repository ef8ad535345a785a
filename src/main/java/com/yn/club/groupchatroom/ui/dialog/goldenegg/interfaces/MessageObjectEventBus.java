/*
 * Immutable event pairing an int code with a FriendshipFocusOnListBean, so a receiver can tell by
 * the code what the list is for.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces;

import com.yn.club.main.model.FriendshipFocusOnListBean;

/**
 * EventBus message carrying a loaded focus-on list with its code.
 */
public class MessageObjectEventBus {
    private final int code;
    /**
     * Holds the same reference passed in, so later changes to that bean are seen by every
     * receiver.
     */
    private final FriendshipFocusOnListBean data;

    public MessageObjectEventBus(int code, FriendshipFocusOnListBean data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public FriendshipFocusOnListBean getData() {
        return data;
    }
}
