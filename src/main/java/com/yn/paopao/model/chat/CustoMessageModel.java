/*
 * Keeps one int type, exposed as message_type through its accessors and protected so subclasses
 * can reach it.
 */
package com.yn.paopao.model.chat;

/**
 * 自定义消息Model
 */

public class CustoMessageModel {

    /**
     * message_type : 1
     */

    protected int type;

    public int getMessage_type() {
        return type;
    }

    public void setMessage_type(int type) {
        this.type = type;
    }
}
