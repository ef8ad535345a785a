/*
 * Connects ViewScanLocalMusic's annotated fields to views found in the source layout, and routes
 * clicks on tv_reset and bt_add_to_plan to its onClick. Every lookup is required, so a missing id
 * or a wrong view type fails during construction with the quoted field name in the message. unbind
 * reverses this work by nulling the target's fields and removing both click listeners, and it may
 * run only once.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewScanLocalMusic_ViewBinding implements Unbinder {
  private ViewScanLocalMusic target;

  /**
   * Kept only so that unbind can detach the tv_reset listener.
   */
  private View view2131297729;

  /**
   * Kept only so that unbind can detach the bt_add_to_plan listener.
   */
  private View view2131296358;

  @UiThread
  public ViewScanLocalMusic_ViewBinding(final ViewScanLocalMusic target, View source) {
    this.target = target;

    View view;
    target.mBgView = Utils.findRequiredViewAsType(source, R.id.vs_notify, "field 'mBgView'", ViewStub.class);
    target.mVgScanContain = Utils.findRequiredViewAsType(source, R.id.vs_scan_result, "field 'mVgScanContain'", ViewGroup.class);
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // One lookup serves both the field and the click listener. DebouncingOnClickListener drops
    // rapid repeat clicks, so fast taps do not start stacked scans.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvResetScann' and method 'onClick'");
    target.mTvResetScann = Utils.castView(view, R.id.tv_reset, "field 'mTvResetScann'", TextView.class);
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Add clicks go to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_add_to_plan, "field 'mBtAddToPlan' and method 'onClick'");
    target.mBtAddToPlan = Utils.castView(view, R.id.bt_add_to_plan, "field 'mBtAddToPlan'", Button.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewScanLocalMusic target = this.target;
    // The first call sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgView = null;
    target.mVgScanContain = null;
    target.mRvContain = null;
    target.mTvCount = null;
    target.mTvResetScann = null;
    target.mBtAddToPlan = null;

    // Removing the listeners drops the anonymous classes' references to the target.
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
