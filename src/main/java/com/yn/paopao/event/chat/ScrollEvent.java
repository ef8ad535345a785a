/*
 * An immutable message holding a message id as a boxed Long, which can therefore be null.
 */
package com.yn.paopao.event.chat;

/**
 * Asks the chat list to scroll down when the message with this id has been laid out.
 */
public class ScrollEvent {
    private Long msgId;

    public ScrollEvent(Long msgId) {
        this.msgId = msgId;
    }

    public Long getMsgId() {
        return msgId;
    }
}
