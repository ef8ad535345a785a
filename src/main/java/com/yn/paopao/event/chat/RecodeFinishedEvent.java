/*
 * Marker event with no fields, signalling that a recording has finished.
 */
package com.yn.paopao.event.chat;

/**
 * 录音完成事件
 */

public class RecodeFinishedEvent {

    public RecodeFinishedEvent() {

    }
}
