/*
 * Binds the fragment's three view fields to views found by id in the given root view, and clears
 * them again on unbind.
 */
package com.yn.club.moretopic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class MoreTopicFragment_ViewBinding implements Unbinder {
    private MoreTopicFragment target;

    @UiThread
    public MoreTopicFragment_ViewBinding(MoreTopicFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent, so the layout
        // must contain all three views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.fl_content_main_tip_nothing = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothings, "field 'fl_content_main_tip_nothing'");
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreTopicFragment target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.fl_content_main_tip_nothing = null;
        target.tv_tip = null;
    }
}
