/*
 * Binds the two views of CpMessageListActivity by id through ButterKnife and clears them again on
 * unbind.
 */
package com.yn.club.lovefans.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class CpMessageListActivity_ViewBinding implements Unbinder {
    private CpMessageListActivity target;

    @UiThread
    public CpMessageListActivity_ViewBinding(CpMessageListActivity target) {
        // Uses the window's decor view as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CpMessageListActivity_ViewBinding(CpMessageListActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not in the layout, so the layout must contain both
        // views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.fl_content_main_tip_nothings = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothings, "field 'fl_content_main_tip_nothings'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CpMessageListActivity target = this.target;
        // A second unbind is refused, because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the view references lets the views be released with the activity.
        target.recyclerView = null;
        target.fl_content_main_tip_nothings = null;
    }
}
