/*
 * An immutable pair of a user id and an avatar url, so a receiver can tell which user the url
 * belongs to.
 */
package com.yn.paopao.event.chat;

/**
 * The avatar url of a chat user, once it is known.
 */
public class MessageUserFaceUrlEvent {
    private String iden;
    private String url;

    public MessageUserFaceUrlEvent(String iden, String url) {
        this.iden = iden;
        this.url = url;
    }

    public String getIden() {
        return iden;
    }

    public String getUrl() {
        return url;
    }
}
