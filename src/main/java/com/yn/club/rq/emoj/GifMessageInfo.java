/*
 * Serializable value holder pairing a GIF url with an integer subtype. It offers a no-argument
 * constructor alongside the full one, plus plain getters and setters.
 */
package com.yn.club.rq.emoj;

import java.io.Serializable;

public class GifMessageInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public GifMessageInfo(String url, int subtype) {
        this.url = url;
        this.subtype = subtype;
    }
    public GifMessageInfo() {
    }
    /**  url。地址 */
    private String url;
    /** 类型 */
    private int subtype;
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public int getSubtype() {
        return subtype;
    }
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

}
