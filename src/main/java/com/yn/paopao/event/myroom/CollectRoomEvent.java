/*
 * Marker event with no fields, tied to collected rooms.
 */
package com.yn.paopao.event.myroom;

/**
 * 收藏的房间
 */

public class CollectRoomEvent {

    public CollectRoomEvent() {

    }
}
