/*
 * Bean with one field. The count is text and must be parsed before any arithmetic.
 */
package com.yn.club.soundquality.model.message;

/**
 * Count of voice users a running match has reached.
 */
public class SoundVoiceMatchUpDataModel {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
