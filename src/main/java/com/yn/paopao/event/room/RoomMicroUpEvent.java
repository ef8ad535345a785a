/*
 * Marker event with no fields, signalling that someone took a room microphone.
 */
package com.yn.paopao.event.room;

/**
 * 房间上麦事件
 */

public class RoomMicroUpEvent {

    public RoomMicroUpEvent() {

    }
}
