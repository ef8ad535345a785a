/*
 * Marker event with no fields, signalling that a friend request was accepted.
 */
package com.yn.paopao.event.relationship;

/**
 * 同意好友事件
 */

public class AgreeGriendsEvent {

    public AgreeGriendsEvent() {

    }
}
