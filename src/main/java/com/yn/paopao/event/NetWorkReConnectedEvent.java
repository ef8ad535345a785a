/*
 * Marker event with no fields, signalling that the network has reconnected.
 */
package com.yn.paopao.event;

/**
 * 网络重新连接事件
 */

public class NetWorkReConnectedEvent {

    public NetWorkReConnectedEvent() {

    }
}
