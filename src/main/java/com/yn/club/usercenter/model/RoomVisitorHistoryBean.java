/*
 * Bean for one visited room: three identifiers (id, channel_id and show_id) as strings, a name, an
 * icon, and whether the user follows the room.
 */
package com.yn.club.usercenter.model;

/**
 * A room the user visited.
 */
public class RoomVisitorHistoryBean {
    private String id;
    private String channel_id;
    private String show_id;
    private String name;
    private String icon;
    private boolean is_attention_room;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getChannel_id() { return channel_id; }
    public void setChannel_id(String channel_id) { this.channel_id = channel_id; }
    public String getShow_id() { return show_id; }
    public void setShow_id(String show_id) { this.show_id = show_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    /**
     * The is_ prefix of the field stays in the accessor names, which gives isIs_attention_room and
     * setIs_attention_room.
     */
    public boolean isIs_attention_room() { return is_attention_room; }
    public void setIs_attention_room(boolean is_attention_room) { this.is_attention_room = is_attention_room; }
}
