/*
 * Describes a user in search results, adding the id, shown id, nick name and avatar to the search
 * base type.
 */
package com.yn.paopao.model.search;

/**
 * A user found by a search.
 */
public class SearchUserModel extends BaseSearchBean {
    private String id;
    /**
     * A separate field from id. Neither value is derived from the other in this class.
     */
    private String show_id;
    private String nick_name;
    private String avatar;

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

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
