/*
 * Holds one time value. A fresh object reads 0, which is the same as switched off.
 */
package com.yn.paopao.model.userinfo;

/**
 * When taking orders was switched on (seconds), 0 when off.
 */
public class StartReceipt {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
