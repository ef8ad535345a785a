/*
 * Mutable half-open span moved by setOffset; its touch test and its start-ordered comparison drive
 * RangeManager's edit tracking.
 */
package com.yn.club.friendshare.widget.mentions.model;

/**
 * A span [from, to) of the editor text taken by one inserted mention or topic.
 */
public class Range implements Comparable<Range> {
    protected int from;
    protected int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /** Moves the span by offset characters. */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    /** True when an edit of [start, end) touches the inside of this span. */
    public boolean isTouchedBy(int start, int end) {
        // For [3, 7): deleting [6, 7) touches it and an insertion at 5 touches it, but an
        // insertion at 3 or at 7 does not.
        return start < to && end > from || (start == end && start > from && start < to);
    }

    @Override
    public int compareTo(Range o) {
        return from - o.from;
    }
}
