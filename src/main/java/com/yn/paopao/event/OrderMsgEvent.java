/*
 * Unlike the other events, this one is mutable: it is built empty, and type stays 0 until setType
 * is called.
 */
package com.yn.paopao.event;

/**
 * Tells the chat screen which order message changed (-1 reload, 1 accepted, 2 refused).
 */
public class OrderMsgEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
