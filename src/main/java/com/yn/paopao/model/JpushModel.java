/*
 * A mutable holder with no logic: every field starts at null or 0 and changes only through its
 * setter, so a push payload that lacks a field leaves that getter returning null, or 0 for
 * jump_type.
 */
package com.yn.paopao.model;

/**
 * The payload of a push message: what to show and where a tap leads.
 */
public class JpushModel {
    private String title;
    private String content;
    private int jump_type;
    private String jump_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
