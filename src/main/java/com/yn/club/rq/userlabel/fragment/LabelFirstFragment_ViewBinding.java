/*
 * Routes clicks on view_go to LabelFirstFragment.iv_go_back through a DebouncingOnClickListener
 * and removes that listener in unbind. It keeps its own reference to the view, so unbind works
 * after target is cleared.
 */
package com.yn.club.rq.userlabel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class LabelFirstFragment_ViewBinding implements Unbinder {
  private LabelFirstFragment target;

  private View viewGo;

  @UiThread
  public LabelFirstFragment_ViewBinding(final LabelFirstFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_go, "method 'iv_go_back'");
    viewGo = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly. This adds to the
    // fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_go_back(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewGo.setOnClickListener(null);
    viewGo = null;
  }
}
