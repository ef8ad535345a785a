/*
 * Marker event with no fields, signalling that an alert layer should be shown.
 */
package com.yn.paopao.event;

/**
 * 显示图层事件
 */

public class ShowAlertWindowEvent {

    public ShowAlertWindowEvent() {

    }
}
