package com.yn.club.main.model;

/**
 * One team-up room of a list.
 */
public class GangupPageItemBean {
    private String id;
    private int type;
    private String type_desc;
    private String icon;
    private String name;
    private String people_count;
    private String publish_time_desc;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getType_desc() { return type_desc; }
    public void setType_desc(String type_desc) { this.type_desc = type_desc; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPeople_count() { return people_count; }
    public void setPeople_count(String people_count) { this.people_count = people_count; }
    public String getPublish_time_desc() { return publish_time_desc; }
    public void setPublish_time_desc(String publish_time_desc) { this.publish_time_desc = publish_time_desc; }
}
