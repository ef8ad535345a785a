/*
 * Bean for the envelope. The outer type and the data are read and written separately, and nothing
 * here checks that they agree.
 */
package com.yn.club.soundquality.model.message;

/**
 * Custom message body {type, data} that carries a MessageTipsModel.
 */
public class MessageTipsWrapper {
    private int type;
    private MessageTipsModel data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MessageTipsModel getData() {
        return data;
    }

    public void setData(MessageTipsModel data) {
        this.data = data;
    }
}
