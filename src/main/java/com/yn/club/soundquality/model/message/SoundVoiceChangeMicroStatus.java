/*
 * Bean with two ints that both default to 0, so an unset instance reads as type mute with status
 * not on.
 */
package com.yn.club.soundquality.model.message;

/**
 * Mic state the other side of a voice call reports: type 0 mute, 1 hands free; status 1 on.
 */
public class SoundVoiceChangeMicroStatus {
    private int type;
    private int status;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
