/*
 * Immutable bus event: a single flag, fixed at construction, tells subscribers whether the
 * reception seat is now enabled.
 */
package com.yn.club.groupchatroom.event;

/**
 * Posted after the room setting for the reception seat was switched on or off.
 */
public class RoomSwitchReciverPositionEvent {

    private final boolean enable;

    public RoomSwitchReciverPositionEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
