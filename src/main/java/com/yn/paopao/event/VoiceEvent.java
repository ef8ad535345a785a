/*
 * Event carrying one CustomMessage through a public field and its accessors; because the class is
 * Serializable, serializing it also requires the CustomMessage to be serializable.
 */
package com.yn.paopao.event;

import com.yn.paopao.tecentim.model.CustomMessage;

import java.io.Serializable;

public class VoiceEvent implements Serializable {

    public CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    public void setMessage(CustomMessage message) {
        this.message = message;
    }

    public VoiceEvent(CustomMessage message) {
        this.message = message;
    }
}
