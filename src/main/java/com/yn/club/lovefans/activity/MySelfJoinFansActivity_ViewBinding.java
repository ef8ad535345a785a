/*
 * Binds the recycler view, empty tip, tip text and list container of MySelfJoinFansActivity by id
 * through ButterKnife, and clears them on unbind.
 */
package com.yn.club.lovefans.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class MySelfJoinFansActivity_ViewBinding implements Unbinder {
    private MySelfJoinFansActivity target;

    @UiThread
    public MySelfJoinFansActivity_ViewBinding(MySelfJoinFansActivity target) {
        // Searches from the window's decor view, so every id must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySelfJoinFansActivity_ViewBinding(MySelfJoinFansActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing, so all four views are required by the layout.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // The field name and the layout id differ, so the error message names the field, not the
        // id.
        target.fl_content_main_tip_nothing = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothings, "field 'fl_content_main_tip_nothing'");
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySelfJoinFansActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All four references are cleared so that the views are not held after unbinding.
        target.recycler_view = null;
        target.fl_content_main_tip_nothing = null;
        target.tv_tip = null;
        target.linearLayout = null;
    }
}
