/*
 * Immutable pair of an int code and a text argument, posted on the event bus so a receiver can
 * switch on the code and read the text.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces;

/**
 * EventBus message from the game dialogs and banners: a code saying what to open and its text
 * argument.
 */
public class MessageEventBus {
    /**
     * Both fields are final and set only by the constructor, so an event cannot change after it is
     * posted.
     */
    private final int code;
    private final String message;

    public MessageEventBus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
