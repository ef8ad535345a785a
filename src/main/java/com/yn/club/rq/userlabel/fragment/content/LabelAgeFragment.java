/*
 * Concrete LabelSelectOneFragment whose getType returns 1, the value the parent passes to
 * onItemSelect.
 */
package com.yn.club.rq.userlabel.fragment.content;

/**
 * Label page for the age group (label type 1).
 */
public class LabelAgeFragment extends LabelSelectOneFragment {

    public static LabelAgeFragment instance() {
        return new LabelAgeFragment();
    }

    @Override
    protected int getType() {
        return 1;
    }
}
