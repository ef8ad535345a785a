/*
 * Mutable holder for a single url string, null until set.
 */
package com.yn.club.rq.emoj.bean;

/**
 * One animated emoji.
 */
public class GifEmojiItemInfo {
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
