/*
 * Receives taps from an emoji picker: emojis and the delete key, or named stickers.
 */
package com.yn.paopao.widget.emoji;

import com.yn.paopao.model.emoji.Emoji;

public interface IEmoticonSelectedListener {
    /**
     * An emoji of the picker, or the delete key (emoji.isDelete()).
     */
    void onEmojiSelected(Emoji emoji);

    void onStickerSelected(String categoryName, String stickerName);
}
