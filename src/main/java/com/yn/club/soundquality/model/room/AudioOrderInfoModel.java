/*
 * Bean for one key and value, both strings and both null until set. The type itself does not
 * enforce unique keys.
 */
package com.yn.club.soundquality.model.room;

/**
 * One key/value line of a voice order's summary.
 */
public class AudioOrderInfoModel {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
