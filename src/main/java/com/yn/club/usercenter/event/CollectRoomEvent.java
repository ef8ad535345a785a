/*
 * Immutable event that pairs a room's numeric id with true for collected or false for uncollected.
 */
package com.yn.club.usercenter.event;

/**
 * Posted when a room was collected or uncollected.
 */
public class CollectRoomEvent {
    /**
     * A primitive long, so compare it with == rather than equals.
     */
    private final long id;
    private final boolean collect;

    public CollectRoomEvent(long id, boolean collect) {
        this.id = id;
        this.collect = collect;
    }

    public long getId() {
        return id;
    }

    public boolean isCollect() {
        return collect;
    }
}
