/*
 * Butter Knife binding for RankStarBaseFragment. The constructor finds each annotated view by id
 * in the inflated layout and assigns it to the fragment's field, and it throws if a view is
 * missing or has the wrong type. unbind sets those fields back to null so the fragment no longer
 * holds the views.
 */
package com.yn.club.rankliststar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class RankStarBaseFragment_ViewBinding implements Unbinder {
  private RankStarBaseFragment target;

  @UiThread
  public RankStarBaseFragment_ViewBinding(RankStarBaseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.view_tip_nothing = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothing, "field 'view_tip_nothing'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankStarBaseFragment target = this.target;
    // A second unbind fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRlRefresh = null;
    target.view_tip_nothing = null;
    target.tv_tip = null;
  }
}
