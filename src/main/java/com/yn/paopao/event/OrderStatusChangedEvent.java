/*
 * Marker event with no fields, signalling an order status change.
 */
package com.yn.paopao.event;

/**
 * 订单状态改变
 */

public class OrderStatusChangedEvent {

    public OrderStatusChangedEvent() {
    }
}
