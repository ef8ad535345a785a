package com.yn.club.main.model;

/**
 * Room found by random matching.
 */
public class RandomMatchRespone {
    private String channel_id;

    public String getChannel_id() { return channel_id; }
    public void setChannel_id(String channel_id) { this.channel_id = channel_id; }
}
