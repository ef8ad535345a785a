/*
 * Groups MembershipTask entries under one name; the list is held by reference and is null until
 * set, so a caller must check it before iterating.
 */
package com.yn.paopao.model.mymembership;

import java.util.List;

/**
 * A group of membership tasks.
 */
public class MembershipTaskKind {
    private String name;
    private List<MembershipTask> tasks;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MembershipTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<MembershipTask> tasks) {
        this.tasks = tasks;
    }
}
