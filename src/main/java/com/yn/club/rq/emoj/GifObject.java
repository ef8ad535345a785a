/*
 * Mutable pair of an int type tag and a GifMessageInfo payload, reached through getters and
 * setters; unset fields stay 0 and null.
 */
package com.yn.club.rq.emoj;

/**
 * Custom chat message carrying an animated emoji (type 22); sent as its JSON.
 */
public class GifObject {
    private int type;
    private GifMessageInfo data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GifMessageInfo getData() {
        return data;
    }

    public void setData(GifMessageInfo data) {
        this.data = data;
    }
}
