package com.yn.club.main.model;

/**
 * Banner picture of the play-around page.
 */
public class BannerBean {
    private String id;
    private String pic;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
}
