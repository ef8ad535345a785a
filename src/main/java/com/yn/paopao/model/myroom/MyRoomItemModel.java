/*
 * A room entry made of six strings: the id, a separate show_id, the name, icon, a status code and
 * its display text. status is a string too, so it is stored and held as text exactly as given.
 */
package com.yn.paopao.model.myroom;

/**
 * A room of the user or one the user collected.
 */
public class MyRoomItemModel {
    private String id;
    /**
     * id and show_id are distinct fields, and nothing here derives one from the other.
     */
    private String show_id;
    private String name;
    private String icon;
    private String status;
    private String status_desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }
}
