/*
 * Immutable event holding a contact's id, avatar and nickname, all fixed in the constructor;
 * ShareContactActivity subscribes to it and uses the id and avatar to open the chat.
 */
package com.yn.club.rq.sharecontact;

/**
 * Posted (EventBus) when a contact is picked to share a card with: its id, avatar and nickname.
 */
public class ShareChatEventBus {
    private final String id;
    private final String avatar;
    private final String nickName;

    public ShareChatEventBus(String id, String avatar, String nickName) {
        this.id = id;
        this.avatar = avatar;
        this.nickName = nickName;
    }

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }
}
