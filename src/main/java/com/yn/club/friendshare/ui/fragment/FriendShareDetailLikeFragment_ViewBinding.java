/*
 * Connects the fragment's three view fields to views found by id in its inflated layout, and
 * clears them again on unbind. The constructor fills the fields; unbind nulls them and drops the
 * target.
 */
package com.yn.club.friendshare.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class FriendShareDetailLikeFragment_ViewBinding implements Unbinder {
    private FriendShareDetailLikeFragment target;

    @UiThread
    public FriendShareDetailLikeFragment_ViewBinding(FriendShareDetailLikeFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has a
        // different type.
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendShareDetailLikeFragment target = this.target;
        // A second unbind call throws, because the target was already set to null by the first
        // one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvComment = null;
        target.mRlRefresh = null;
        target.emptyView = null;
    }
}
