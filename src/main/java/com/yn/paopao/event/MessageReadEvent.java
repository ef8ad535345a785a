/*
 * An immutable message naming the read conversation by its peer id, set once in the constructor.
 */
package com.yn.paopao.event;

/**
 * Posted when the messages of a conversation (identified by the peer id) have been read.
 */
public class MessageReadEvent {
    private String iden;

    public MessageReadEvent(String iden) {
        this.iden = iden;
    }

    public String getIden() {
        return iden;
    }
}
