/*
 * Same shape as EmojiEvent but a distinct class, so a bus subscriber can handle animated picks
 * separately.
 */
package com.yn.club.friendshare.event;

import com.yn.paopao.model.emoji.Emoji;

/**
 * Posted when an animated emoji was picked.
 */
public class EmojiGifEvent {
    private final Emoji emoji;

    public EmojiGifEvent(Emoji emoji) {
        this.emoji = emoji;
    }

    public Emoji getEmoji() {
        return emoji;
    }
}
