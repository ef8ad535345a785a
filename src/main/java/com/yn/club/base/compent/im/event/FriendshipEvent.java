/*
 * Gives the app a single Observable instance; the private constructor leaves getInstance as the
 * only way to reach it.
 */
package com.yn.club.base.compent.im.event;

import java.util.Observable;

/**
 * 好友关系变化通知
 */
public class FriendshipEvent extends Observable {
    private static final FriendshipEvent INSTANCE = new FriendshipEvent();

    private FriendshipEvent() {
    }

    public static FriendshipEvent getInstance() {
        return INSTANCE;
    }
}
