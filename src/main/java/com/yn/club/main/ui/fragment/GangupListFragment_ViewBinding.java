/*
 * Finds GangupListFragment's RecyclerView and SmartRefreshLayout in the inflated view and assigns
 * them to its fields. The lookup throws if either id is absent or has the wrong type. unbind nulls
 * both fields and clears target, so a second call throws IllegalStateException.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class GangupListFragment_ViewBinding implements Unbinder {
  private GangupListFragment target;

  @UiThread
  public GangupListFragment_ViewBinding(GangupListFragment target, View source) {
    this.target = target;

    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GangupListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the fragment's null checks in addListener and removeListener skip these views.
    target.mRvContain = null;
    target.mRlRefresh = null;
  }
}
