package com.yn.club.main.model;

/**
 * Banner of the team-up and rooms tabs: picture and where a tap leads (href_type is a number in text).
 */
public class BannersBean {
    private String id;
    private String pic_path;
    private String href_type;
    private String href_location;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPic_path() { return pic_path; }
    public void setPic_path(String pic_path) { this.pic_path = pic_path; }
    public String getHref_type() { return href_type; }
    public void setHref_type(String href_type) { this.href_type = href_type; }
    public String getHref_location() { return href_location; }
    public void setHref_location(String href_location) { this.href_location = href_location; }
}
