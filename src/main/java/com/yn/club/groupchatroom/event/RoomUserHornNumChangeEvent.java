/*
 * Immutable event carrying the user's new horn total, fixed at construction and read through
 * getCount.
 */
package com.yn.club.groupchatroom.event;

/**
 * Posted when the number of horns (trumpets) the user holds changes.
 */
public class RoomUserHornNumChangeEvent {

    private final int count;

    public RoomUserHornNumChangeEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
