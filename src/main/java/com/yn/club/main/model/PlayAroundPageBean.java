package com.yn.club.main.model;

/**
 * Play-around page data; the page reads only the nested list holder.
 */
public class PlayAroundPageBean {

    public static class PlayAroundContainBean {
    }
}
