/*
 * Binds the refresh layout, grid and action label of MemberPackListFragment from its root view. It
 * routes the label's clicks to toGive through ButterKnife's DebouncingOnClickListener, which drops
 * a click arriving right after another. unbind reverses all of this once.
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

public class MemberPackListFragment_ViewBinding implements Unbinder {
  private MemberPackListFragment target;

  /**
   * Holds the label view so unbind can detach its click listener.
   */
  private View view2131297533;

  @UiThread
  public MemberPackListFragment_ViewBinding(final MemberPackListFragment target, View source) {
    this.target = target;

    View view;
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    // The label is found as a plain View first so the same reference can be cast into the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_equipp_opera, "field 'mTvEquippOpera' and method 'toGive'");
    target.mTvEquippOpera = Utils.castView(view, R.id.tv_equipp_opera, "field 'mTvEquippOpera'", TextView.class);
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGive();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPackListFragment target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRefresh = null;
    target.mRvContain = null;
    target.mTvEquippOpera = null;

    view2131297533.setOnClickListener(null);
    view2131297533 = null;
  }
}
