/*
 * Connects ViewBigMessage's widget fields to the views in its layout, and disconnects them again.
 * The constructor fills the fields as soon as it runs and fails if a required view is missing.
 * unbind clears them exactly once.
 */
package com.yn.paopao.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

/**
 * Binds the status bar spacer, pager and tabs of ViewBigMessage.
 */
public class ViewBigMessage_ViewBinding implements Unbinder {
  private ViewBigMessage target;

  @UiThread
  public ViewBigMessage_ViewBinding(final ViewBigMessage target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is absent from source, so a layout
    // change fails at bind time instead of later.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewBigMessage target = this.target;
    // A second unbind throws instead of doing nothing, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.viewPager = null;
    target.tlTab = null;
  }
}
