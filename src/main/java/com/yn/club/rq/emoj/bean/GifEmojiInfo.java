/*
 * Holds the GIF emoji response as two lists of GifEmojiItemInfo, list and micro. Either may be
 * null until set.
 */
package com.yn.club.rq.emoj.bean;

import java.util.List;

public class GifEmojiInfo {
    private List<GifEmojiItemInfo> list;
    private List<GifEmojiItemInfo> micro;

    public List<GifEmojiItemInfo> getList() {
        return list;
    }

    public void setList(List<GifEmojiItemInfo> list) {
        this.list = list;
    }

    public List<GifEmojiItemInfo> getMicro() {
        return micro;
    }

    public void setMicro(List<GifEmojiItemInfo> micro) {
        this.micro = micro;
    }
}
