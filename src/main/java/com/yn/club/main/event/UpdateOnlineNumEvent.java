/*
 * Carries an online count set at construction, in a public field that receivers can still
 * reassign.
 */
package com.yn.club.main.event;

public class UpdateOnlineNumEvent {

    /**
     * 同时在线人数
     */
    public int mOnlineNum;

    public UpdateOnlineNumEvent(int onlineNum) {
        mOnlineNum = onlineNum;
    }
}
