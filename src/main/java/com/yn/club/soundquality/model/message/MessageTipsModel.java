/*
 * Bean for a tip's text and its own numeric type, which is kept apart from the outer type held by
 * MessageTipsWrapper.
 */
package com.yn.club.soundquality.model.message;

/**
 * Payload of a private-message tip (custom message type 999).
 */
public class MessageTipsModel {
    private String text;
    private int type;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
