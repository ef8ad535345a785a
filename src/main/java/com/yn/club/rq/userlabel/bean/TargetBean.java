/*
 * Mutable pair of an int id and a name; id stays 0 and name null until set.
 */
package com.yn.club.rq.userlabel.bean;

/**
 * One selectable label.
 */
public class TargetBean {
    private int id;
    private String name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
