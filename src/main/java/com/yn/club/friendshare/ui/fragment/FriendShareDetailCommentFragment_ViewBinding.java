/*
 * Butter Knife binding that looks up the fragment's list, refresh layout and empty-tip view by id
 * in the given view and assigns them to its fields; unbind clears those fields again.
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

public class FriendShareDetailCommentFragment_ViewBinding implements Unbinder {
    private FriendShareDetailCommentFragment target;

    @UiThread
    public FriendShareDetailCommentFragment_ViewBinding(FriendShareDetailCommentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, and names the
        // field in its message.
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendShareDetailCommentFragment target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvComment = null;
        target.mRlRefresh = null;
        target.emptyView = null;
    }
}
