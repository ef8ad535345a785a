/*
 * Connects a divider row holder's view_line field to the view with id view_line inside the
 * inflated row, failing at bind time if that view is absent, and clears the field again on unbind.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class DividerLineViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DividerLineViewBinder.ViewHolder target;

  @UiThread
  public DividerLineViewBinder$ViewHolder_ViewBinding(DividerLineViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DividerLineViewBinder.ViewHolder target = this.target;
    // A binding can be cleared once; the first call drops the target reference, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_line = null;
  }
}
