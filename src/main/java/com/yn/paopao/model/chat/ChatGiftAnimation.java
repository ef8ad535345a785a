/*
 * Immutable: the constructor fixes the url and there is no setter.
 */
package com.yn.paopao.model.chat;

/**
 * A gift animation (svga url) waiting to be played in the chat.
 */
public class ChatGiftAnimation {
    private String url;

    public ChatGiftAnimation(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
