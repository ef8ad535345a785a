/*
 * Binds a RecyclerView, a SmartRefreshLayout and a LinearLayout held as emptyView from the layout
 * root, and nulls all three on unbind, which is allowed once per instance.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class FriendShareFocusonFragment_ViewBinding implements Unbinder {
  private FriendShareFocusonFragment target;

  @UiThread
  public FriendShareFocusonFragment_ViewBinding(FriendShareFocusonFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, naming the
    // field in the message.
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareFocusonFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContain = null;
    target.mRlRefresh = null;
    target.emptyView = null;
  }
}
