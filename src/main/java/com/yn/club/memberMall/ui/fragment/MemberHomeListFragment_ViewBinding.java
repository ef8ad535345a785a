/*
 * Binds the fragment's refresh layout, grid and action button to their views and routes
 * action-button clicks to toGive. The constructor looks up each required view in the given root,
 * and unbind clears those fields and the click listener so the fragment stops holding the views.
 */
package com.yn.club.memberMall.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class MemberHomeListFragment_ViewBinding implements Unbinder {
  private MemberHomeListFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View mTvEquippOperaView;

  @UiThread
  public MemberHomeListFragment_ViewBinding(final MemberHomeListFragment target, View source) {
    this.target = target;

    View view;
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    // Fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_equipp_opera, "field 'mTvEquippOpera' and method 'toGive'");
    target.mTvEquippOpera = Utils.castView(view, R.id.tv_equipp_opera, "field 'mTvEquippOpera'", TextView.class);
    mTvEquippOperaView = view;
    // The debouncing listener drops a click that follows closely on another, so rapid taps call
    // toGive only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGive();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberHomeListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRefresh = null;
    target.mRvContain = null;
    target.mTvEquippOpera = null;

    mTvEquippOperaView.setOnClickListener(null);
    mTvEquippOperaView = null;
  }
}
