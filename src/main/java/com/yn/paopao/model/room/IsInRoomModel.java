/*
 * Holds one boolean, exists, which is false until set.
 */
package com.yn.paopao.model.room;

public class IsInRoomModel {
    boolean exists;

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }
}
