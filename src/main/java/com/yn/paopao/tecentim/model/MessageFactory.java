/*
 * Chooses the Message subclass for an IM SDK message from the type of its first element, so the
 * chat list can wrap whatever the SDK delivers in one call.
 */
package com.yn.paopao.tecentim.model;

import com.tencent.imsdk.TIMMessage;

/**
 * Wraps a TIMMessage in the Message of its first element's kind.
 */
public class MessageFactory {

    private MessageFactory() {
    }

    /**
     * Null for a message without elements or of a kind the chat does not show.
     */
    public static Message getMessage(TIMMessage message) {
        // The null check comes first, so getElementCount is never called on null; with no elements
        // there is no type to choose by.
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        // Only the first element decides. Text and face elements both become TextMessage, and any
        // further elements are left to the chosen class.
        switch (message.getElement(0).getType()) {
            case Text:
            case Face:
                return new TextMessage(message);
            case Image:
                return new ImageMessage(message);
            case Sound:
                return new VoiceMessage(message);
            case Video:
                return new VideoMessage(message);
            case Location:
                return new LocationMessage(message);
            case File:
                return new FileMessage(message);
            case Custom:
                return new CustomMessage(message);
            default:
                return null;
        }
    }
}
