/*
 * A mount held as just its id and title strings, both null until set, with no logic.
 */
package com.yn.paopao.model.config;

/**
 * A mount (riding) that can be shown when its owner enters a room.
 */
public class ConfigRidingModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
