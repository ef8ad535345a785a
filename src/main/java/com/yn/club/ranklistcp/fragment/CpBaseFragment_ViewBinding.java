/*
 * Looks up the fragment's four views in an inflated layout and assigns them to its fields. It
 * fails at once when a required view is missing or has the wrong type. unbind clears those fields
 * and may run only once.
 */
package com.yn.club.ranklistcp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class CpBaseFragment_ViewBinding implements Unbinder {
  private CpBaseFragment target;

  @UiThread
  public CpBaseFragment_ViewBinding(CpBaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast; the quoted
    // text names the field in that error.
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRecyclerView'", RecyclerView.class);
    target.view_tip_nothing = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothing, "field 'view_tip_nothing'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpBaseFragment target = this.target;
    // A second unbind call throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRefresh = null;
    target.mRecyclerView = null;
    target.view_tip_nothing = null;
    target.tv_tip = null;
  }
}
