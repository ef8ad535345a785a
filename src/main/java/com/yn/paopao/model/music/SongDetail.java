/*
 * A song id and its download url, both kept as strings with no checks and null until set.
 */
package com.yn.paopao.model.music;

/**
 * Where a song can be downloaded.
 */
public class SongDetail {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
