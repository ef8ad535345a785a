/*
 * Connects AmusementListFragment's two view fields to the RecyclerView and SmartRefreshLayout
 * found by id in the inflated view. It fails if either view is missing or has a different type.
 * unbind nulls those fields and the target, and a second call throws IllegalStateException.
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

public class AmusementListFragment_ViewBinding implements Unbinder {
  private AmusementListFragment target;

  @UiThread
  public AmusementListFragment_ViewBinding(AmusementListFragment target, View source) {
    this.target = target;

    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmusementListFragment target = this.target;
    // Clearing target makes a second unbind call detectable here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContain = null;
    target.mRlRefresh = null;
  }
}
