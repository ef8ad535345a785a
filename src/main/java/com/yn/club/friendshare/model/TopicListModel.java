/*
 * Mutable wrapper of a plain string list, null until set, with one topic per entry.
 */
package com.yn.club.friendshare.model;

import java.util.List;

/**
 * Topics matching a search.
 */
public class TopicListModel {
    private List<String> list;

    public List<String> getList() { return list; }
    public void setList(List<String> list) { this.list = list; }
}
