/*
 * Extends LabelMoreFragment and, after the parent's initView, sets the item click handler of
 * mLabelListAdapter. A tap reports the tapped label's id under getType() to UserLabelActivity and
 * asks it for page 1. The tap and skip paths act only when the host is UserLabelActivity; in any
 * other host they do nothing.
 */
package com.yn.club.rq.userlabel.fragment.content;

import android.view.View;

import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.rq.userlabel.UserLabelActivity;
import com.yn.club.rq.userlabel.bean.TargetBean;
import com.yn.club.rq.userlabel.fragment.LabelMoreFragment;

/**
 * A label page where one label is picked: the pick is saved under getType() and the next page
 * shown; skip moves on without saving.
 */
public abstract class LabelSelectOneFragment extends LabelMoreFragment {

    @Override
    protected void initView() {
        super.initView();
        mLabelListAdapter.setOnItemClickListener((BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener) (view, viewType, itemData, position) -> {
            if (getActivity() instanceof UserLabelActivity) {
                UserLabelActivity activity = (UserLabelActivity) getActivity();
                // The third argument is null, so only the type and the label id are reported.
                activity.onItemSelect(getType(), ((TargetBean) itemData).getId(), null);
                // The same 1 is passed after a pick and after skip, so both leave the page the
                // same way.
                activity.onPageSelect(1);
            }
        });
    }

    @Override
    public void iv_skip(View view) {
        if (getActivity() instanceof UserLabelActivity) {
            ((UserLabelActivity) getActivity()).onPageSelect(1);
        }
    }

    /**
     * Redeclared abstract so each subclass must supply its label type; the three subclasses return
     * 1, 2 and 3.
     */
    @Override
    protected abstract int getType();
}
