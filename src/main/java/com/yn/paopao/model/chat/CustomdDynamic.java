/*
 * A post notice held as a type code, a message and the post id; type is an int that defaults to 0,
 * and the id is a string.
 */
package com.yn.paopao.model.chat;

/**
 * A notice about a post (type 3: the post was removed).
 */
public class CustomdDynamic {
    private int type;
    private String msg;
    private String dynamic_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }
}
