/*
 * Collects the settings of a room to create or edit. The picture can be held as a local File to
 * upload or as an icon string.
 */
package com.yn.paopao.model.room;

import java.io.File;

/**
 * The settings of a room to create or change: picture, name, notice, type and password.
 */
public class RoomBaseInfo {
    /**
     * A Long rather than a long, so it stays null until set. The type field, in contrast, is a
     * primitive long and starts at 0.
     */
    private Long id;
    /**
     * A local picture file kept apart from icon. Either one may be set or null independently of
     * the other.
     */
    private File img;
    private String icon;
    private String name;
    private String notice;
    private long type;
    private String password;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public File getImg() {
        return img;
    }

    public void setImg(File img) {
        this.img = img;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
