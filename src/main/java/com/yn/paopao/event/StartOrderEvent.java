/*
 * Marker event with no fields, signalling that an order should start.
 */
package com.yn.paopao.event;

/**
 * 启动订单事件
 */

public class StartOrderEvent {

    public StartOrderEvent() {

    }
}
