/*
 * Holds the ranges of one text and updates them in place on each edit. get hands out a new list of
 * the same Range objects, so changing one of those ranges changes the manager's range too.
 */
package com.yn.club.friendshare.widget.mentions.edit.util;

import com.yn.club.friendshare.widget.mentions.model.Range;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps the ranges of an edited text in step with its edits.
 */
public class RangeManager {
    private final ArrayList<Range> mRanges = new ArrayList<>();

    public ArrayList<Range> get() {
        return new ArrayList<>(mRanges);
    }

    public boolean isEmpty() {
        return mRanges.isEmpty();
    }

    public void add(Range range) {
        mRanges.add(range);
    }

    public void clear() {
        mRanges.clear();
    }

    /**
     * Replacing count characters at start by after characters drops every range the edit touches
     * and shifts the ones behind it.
     */
    public void onTextChanged(int start, int count, int after) {
        // The iterator allows removal while walking. For example, replacing 2 characters at 6 with
        // 5 leaves [0, 4) alone and moves [10, 15) to [13, 18).
        Iterator<Range> it = mRanges.iterator();
        while (it.hasNext()) {
            Range range = it.next();
            if (range.isTouchedBy(start, start + count)) {
                it.remove();
            } else if (range.getFrom() >= start + count) {
                range.setOffset(after - count);
            }
        }
    }
}
