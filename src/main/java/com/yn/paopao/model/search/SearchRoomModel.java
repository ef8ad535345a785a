/*
 * Describes a room in search results, adding its id, shown id, name and icon to the search base
 * type.
 */
package com.yn.paopao.model.search;

/**
 * A room found by a search.
 */
public class SearchRoomModel extends BaseSearchBean {
    private String id;
    /**
     * A separate field from id. Neither value is derived from the other in this class.
     */
    private String show_id;
    private String name;
    private String icon;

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
}
