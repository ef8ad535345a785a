/*
 * Holds one page of Song results together with its page number and an end flag, all exposed
 * through plain accessors.
 */
package com.yn.paopao.model.music;

import com.yn.club.base.model.BaseBean;

import java.util.List;

/**
 * Extends the raw BaseBean, binding no type argument; songs stays null and end stays false until
 * set.
 */
public class MusicSearchResult extends BaseBean {

    private int page;
    private List<Song> songs;
    private boolean end;

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isEnd() {
        return end;
    }


}
