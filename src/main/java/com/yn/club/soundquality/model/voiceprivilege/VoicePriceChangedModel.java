/*
 * Bean with only desc, which stays null until set, so check it before showing the text.
 */
package com.yn.club.soundquality.model.voiceprivilege;

/**
 * Answer to a price change, with the text to show.
 */
public class VoicePriceChangedModel {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
