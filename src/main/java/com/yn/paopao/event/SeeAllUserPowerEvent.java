/*
 * Marker event with no fields, signalling a request to view all user permissions.
 */
package com.yn.paopao.event;

/**
 * 查看所有用户权限事件
 */

public class SeeAllUserPowerEvent {

    public SeeAllUserPowerEvent() {

    }
}
