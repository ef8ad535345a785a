/*
 * Binds a HeadView's two header containers from an inflated view and clears them again on unbind.
 * The constructor must run first, and unbind may run only once.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class MyShareFocusonFragment$HeadView_ViewBinding implements Unbinder {
  private MyShareFocusonFragment.HeadView target;

  @UiThread
  public MyShareFocusonFragment$HeadView_ViewBinding(MyShareFocusonFragment.HeadView target,
      View source) {
    this.target = target;

    target.view_header1 = Utils.findRequiredViewAsType(source, R.id.view_header1, "field 'view_header1'", LinearLayout.class);
    target.view_header2 = Utils.findRequiredViewAsType(source, R.id.view_header2, "field 'view_header2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareFocusonFragment.HeadView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_header1 = null;
    target.view_header2 = null;
  }
}
