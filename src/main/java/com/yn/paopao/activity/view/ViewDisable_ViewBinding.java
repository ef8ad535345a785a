/*
 * Binds ViewDisable's two text views from a source view and routes debounced taps on the appeal
 * view to appeal; unbind clears both fields and the listener, and a second unbind throws
 * IllegalStateException.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewDisable_ViewBinding implements Unbinder {
  private ViewDisable target;

  /**
   * Holds the appeal view only so unbind can remove its click listener.
   */
  private View view7f0906a9;

  @UiThread
  public ViewDisable_ViewBinding(final ViewDisable target, View source) {
    this.target = target;

    View view;
    target.days = Utils.findRequiredViewAsType(source, R.id.tv_disable_days, "field 'days'", TextView.class);
    // One lookup serves both the disableAppeal field and the click binding; a missing id or a view
    // that is not a TextView makes binding fail.
    view = Utils.findRequiredView(source, R.id.tv_disable_appeal, "field 'disableAppeal' and method 'appeal'");
    target.disableAppeal = Utils.castView(view, R.id.tv_disable_appeal, "field 'disableAppeal'", TextView.class);
    view7f0906a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appeal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewDisable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.disableAppeal = null;

    view7f0906a9.setOnClickListener(null);
    view7f0906a9 = null;
  }
}
