/*
 * LabelSelectOneFragment subclass that returns 2 from getType, so its picks reach
 * UserLabelActivity.onItemSelect with type 2.
 */
package com.yn.club.rq.userlabel.fragment.content;

/**
 * Label page for the the kind of people the user looks for (label type 2).
 */
public class LabelPeopleFragment extends LabelSelectOneFragment {

    public static LabelPeopleFragment instance() {
        return new LabelPeopleFragment();
    }

    @Override
    protected int getType() {
        return 2;
    }
}
