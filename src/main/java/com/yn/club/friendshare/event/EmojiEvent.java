/*
 * Holds one Emoji, set in the constructor and returned unchanged by the getter.
 */
package com.yn.club.friendshare.event;

import com.yn.paopao.model.emoji.Emoji;

/**
 * Posted when an emoji was picked.
 */
public class EmojiEvent {
    private final Emoji emoji;

    public EmojiEvent(Emoji emoji) {
        this.emoji = emoji;
    }

    public Emoji getEmoji() {
        return emoji;
    }
}
