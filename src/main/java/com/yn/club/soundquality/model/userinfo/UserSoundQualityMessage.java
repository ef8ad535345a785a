/*
 * Bean for the voice-seller profile: a numeric status, several descriptive texts and a list of
 * labels.
 */
package com.yn.club.soundquality.model.userinfo;

import java.util.List;

/**
 * The user's voice-seller profile ("audio" of the user info); status 5 means approved.
 */
public class UserSoundQualityMessage {
    /**
     * Starts at 0 when the payload leaves it out, so a missing status never reads as the approved
     * value 5.
     */
    private int status;
    private String desc;
    private String feedback;
    private String receive;
    /**
     * Text for display, like desc, feedback and receive. None of these is parsed here.
     */
    private String price_desc;
    /**
     * Each label carries its own colour (see VoiceLabel). The list stays null until set and is not
     * an empty list.
     */
    private List<VoiceLabel> tag;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getReceive() {
        return receive;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public List<VoiceLabel> getTag() {
        return tag;
    }

    public void setTag(List<VoiceLabel> tag) {
        this.tag = tag;
    }
}
