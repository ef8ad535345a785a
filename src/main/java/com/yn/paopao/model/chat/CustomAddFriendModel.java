/*
 * A friend request keyed by a boxed Long id that is null until set. The requester's uid, nickname
 * and avatar are plain strings, and status is an int that defaults to 0 on a new object.
 */
package com.yn.paopao.model.chat;

/**
 * A friend request (stored by message id); status 1 once accepted.
 */
public class CustomAddFriendModel {
    private Long id;
    private String uid;
    private String nick_name;
    private String avatar;
    private int status;

    /**
     * The empty constructor leaves every field at its default, so status starts at 0, not 1.
     */
    public CustomAddFriendModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
