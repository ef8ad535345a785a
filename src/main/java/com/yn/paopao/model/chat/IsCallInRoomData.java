/*
 * Holds a single in_channel flag, which is false until set.
 */
package com.yn.paopao.model.chat;

public class IsCallInRoomData {
    private boolean in_channel;

    public boolean isIn_channel() {
        return in_channel;
    }

    public void setIn_channel(boolean in_channel) {
        this.in_channel = in_channel;
    }
}
