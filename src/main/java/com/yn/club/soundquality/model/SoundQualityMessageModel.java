/*
 * Mutable holder that bundles a UserSoundQualityMessage with idle text, an idle description and an
 * int is_perfect flag. The constructor fills all four fields in one call, and the setters can
 * replace any of them later.
 */
package com.yn.club.soundquality.model;

import com.yn.club.soundquality.model.userinfo.UserSoundQualityMessage;

public class SoundQualityMessageModel {
    private UserSoundQualityMessage userSoundQualityMessage;
    private String idle;
    private String idle_desc;

    /**
     * Plain int flag; nothing in this class limits its range or checks its value.
     */
    private int is_perfect;

    /**
     * Stores each argument by reference exactly as given, nulls included, with no validation.
     */
    public SoundQualityMessageModel(UserSoundQualityMessage userSoundQualityMessage, String idle, String idle_desc, int is_perfect) {
        this.userSoundQualityMessage = userSoundQualityMessage;
        this.idle = idle;
        this.idle_desc = idle_desc;
        this.is_perfect = is_perfect;
    }


    public String getIdle() {
        return idle;
    }

    public void setIdle(String idle) {
        this.idle = idle;
    }

    public String getIdle_desc() {
        return idle_desc;
    }

    public void setIdle_desc(String idle_desc) {
        this.idle_desc = idle_desc;
    }

    public UserSoundQualityMessage getUserSoundQualityMessage() {
        return userSoundQualityMessage;
    }

    public void setUserSoundQualityMessage(UserSoundQualityMessage userSoundQualityMessage) {
        this.userSoundQualityMessage = userSoundQualityMessage;
    }

    public int getIs_perfect() {
        return is_perfect;
    }

    public void setIs_perfect(int is_perfect) {
        this.is_perfect = is_perfect;
    }
}
