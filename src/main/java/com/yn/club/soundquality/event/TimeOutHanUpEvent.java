/*
 * Mutable event with a single talkId string, set after construction through setTalkId and null
 * until then.
 */
package com.yn.club.soundquality.event;

/**
 * Posted when an unanswered voice call times out and is hung up; talkId is the peer's id.
 */
public class TimeOutHanUpEvent {
    private String talkId;

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
