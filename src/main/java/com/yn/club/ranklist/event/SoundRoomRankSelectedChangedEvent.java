/*
 * Immutable event carrying only the index, read with getPosition; nothing here checks its range.
 */
package com.yn.club.ranklist.event;

/**
 * Posted when another rank tab is selected; position is the tab index.
 */
public class SoundRoomRankSelectedChangedEvent {
    private final int position;

    public SoundRoomRankSelectedChangedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
