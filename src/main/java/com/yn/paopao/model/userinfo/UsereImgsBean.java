/*
 * Describes a picture wall entry by its id and path, plus the local File it came from. The File is
 * held only in memory, alongside the two strings.
 */
package com.yn.paopao.model.userinfo;

import java.io.File;

/**
 * A picture on the user's picture wall; file is the local file it was uploaded from.
 */
public class UsereImgsBean {
    private String pic_id;
    private String pic_path;
    private File file;

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
