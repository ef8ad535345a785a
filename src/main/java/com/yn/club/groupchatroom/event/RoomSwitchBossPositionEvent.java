/*
 * Immutable bus event: a single flag, fixed at construction, tells subscribers whether the boss
 * seat is now enabled.
 */
package com.yn.club.groupchatroom.event;

/**
 * Posted after the room setting for the boss seat was switched on or off.
 */
public class RoomSwitchBossPositionEvent {

    private final boolean enable;

    public RoomSwitchBossPositionEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
