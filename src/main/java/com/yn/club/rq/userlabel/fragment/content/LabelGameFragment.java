/*
 * LabelSelectOneFragment with getType fixed at 3; instance creates a new fragment with no
 * arguments.
 */
package com.yn.club.rq.userlabel.fragment.content;

/**
 * Label page for the favourite game (label type 3).
 */
public class LabelGameFragment extends LabelSelectOneFragment {

    public static LabelGameFragment instance() {
        return new LabelGameFragment();
    }

    @Override
    protected int getType() {
        return 3;
    }
}
