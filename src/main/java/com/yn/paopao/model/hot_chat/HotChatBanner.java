/*
 * A banner held as an image path, an int jump_type that chooses how a tap is handled, and a url
 * string. Nothing here acts on them, and jump_type defaults to 0.
 */
package com.yn.paopao.model.hot_chat;

/**
 * A banner: its image, and what a tap opens.
 */
public class HotChatBanner {
    private String pic_path;
    private int jump_type;
    private String url;

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
