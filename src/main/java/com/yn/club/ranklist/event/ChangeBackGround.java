/*
 * Immutable event: the type is fixed at construction, and values other than 1 or 2 are kept as
 * given.
 */
package com.yn.club.ranklist.event;

/**
 * Posted when the rank page's header collapses (1) or expands (2).
 */
public class ChangeBackGround {
    private final int type;

    public ChangeBackGround(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
