/*
 * Carries a single msg string, null until set, with no other data or logic.
 */
package com.yn.paopao.model.chat;

/**
 * The message telling that the account has been closed.
 */
public class ClosureModel {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
