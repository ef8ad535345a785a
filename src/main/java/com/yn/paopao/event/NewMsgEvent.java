/*
 * Event object carrying one TIMMessage, which setMsg can replace after construction.
 */
package com.yn.paopao.event;

import com.tencent.imsdk.TIMMessage;

public class NewMsgEvent {

    private TIMMessage msg;

    public NewMsgEvent(TIMMessage msg) {
        this.msg = msg;
    }

    public TIMMessage getMsg() {
        return msg;
    }

    public void setMsg(TIMMessage msg) {
        this.msg = msg;
    }
}
