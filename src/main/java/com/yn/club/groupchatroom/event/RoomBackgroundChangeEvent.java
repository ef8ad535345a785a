/*
 * Carries a room background id as a mutable int, set at construction and readable or replaceable
 * afterward.
 */
package com.yn.club.groupchatroom.event;

public class RoomBackgroundChangeEvent {

    private int backgroundId;

    public int getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public RoomBackgroundChangeEvent(int backgroundId) {
        this.backgroundId = backgroundId;
    }
}
