/*
 * Mutable holder of a single string room id; null until setId is called.
 */
package com.yn.club.groupchatroom.model;

/**
 * The room the server picked for a new gang-up.
 */
public class RequestCreateGangUpBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
