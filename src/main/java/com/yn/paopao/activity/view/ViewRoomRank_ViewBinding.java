/*
 * Wires the ViewRoomRank toolbar back button to backClicked through a debounced click listener,
 * and keeps the view so unbind can detach it. unbind works once and then throws
 * IllegalStateException.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewRoomRank_ViewBinding implements Unbinder {
  private ViewRoomRank target;

  private View view2131297832;

  @UiThread
  public ViewRoomRank_ViewBinding(final ViewRoomRank target, View source) {
    this.target = target;

    View view;
    // Throws if tv_toolbar_back is absent from source, naming backClicked in the message.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_back, "method 'backClicked'");
    view2131297832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomRank target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297832.setOnClickListener(null);
    view2131297832 = null;
  }
}
