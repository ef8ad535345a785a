/*
 * Carries a single boolean, false until set, that callers read through isStatus.
 */
package com.yn.paopao.model.room;

/**
 * Whether the room is now collected.
 */
public class CollectRoomModel {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
