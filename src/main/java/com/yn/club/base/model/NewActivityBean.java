/*
 * A plain bean for one entry: id, url and pic are text, while type is a primitive int.
 */
package com.yn.club.base.model;

/**
 * 活动入口/banner：type 决定点击后的跳转方式（见 BannerUtils），url 为跳转地址，pic 为图片
 */
public class NewActivityBean {
    private String id;
    /**
     * A primitive, so a value that is never set reads as 0 rather than null.
     */
    private int type;
    private String url;
    /**
     * Holds the image address as text; nothing here checks it.
     */
    private String pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
