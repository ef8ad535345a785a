/*
 * Plain holder of two strings, idle and idle_desc. Each is set and read on its own, with no checks
 * and no default value.
 */
package com.yn.club.soundquality.model.message;

public class MessageCustomCall {

    private String idle;

    private String idle_desc;


    public String getIdle() {
        return idle;
    }

    public void setIdle(String idle) {
        this.idle = idle;
    }

    public String getIdle_desc() {
        return idle_desc;
    }

    public void setIdle_desc(String idle_desc) {
        this.idle_desc = idle_desc;
    }
}
