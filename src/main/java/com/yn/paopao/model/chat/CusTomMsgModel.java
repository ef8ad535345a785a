/*
 * Pairs a message id with a status code; id is a boxed Long, so it is null until set, while status
 * defaults to 0.
 */
package com.yn.paopao.model.chat;

/**
 * The stored state of a chat message (by message id), e.g. of an order or a red packet.
 */
public class CusTomMsgModel {
    private Long id;
    private int status;

    public CusTomMsgModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
