/*
 * Immutable bus event: a single flag, fixed at construction, tells subscribers whether free
 * seating is now enabled.
 */
package com.yn.club.groupchatroom.event;

/**
 * Posted after the room setting for free seating was switched on or off.
 */
public class RoomSwitchFreePositionEvent {

    private final boolean enable;

    public RoomSwitchFreePositionEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
