package com.yn.club.main.model;

/**
 * Entry picture of the team-up tab (id 1 random, 2 guild, 3 team).
 */
public class GangupPageBannerBean {
    private int id;
    private String pic_path;
    private int jump_type;
    private String jump_url;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getPic_path() { return pic_path; }
    public void setPic_path(String pic_path) { this.pic_path = pic_path; }
    public int getJump_type() { return jump_type; }
    public void setJump_type(int jump_type) { this.jump_type = jump_type; }
    public String getJump_url() { return jump_url; }
    public void setJump_url(String jump_url) { this.jump_url = jump_url; }
}
