/*
 * Binds ViewOccupation's RecyclerView field from the layout, throwing if rl_occupation is missing
 * or is not a RecyclerView.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewOccupation_ViewBinding implements Unbinder {
  private ViewOccupation target;

  @UiThread
  public ViewOccupation_ViewBinding(ViewOccupation target, View source) {
    this.target = target;

    target.rlOccupation = Utils.findRequiredViewAsType(source, R.id.rl_occupation, "field 'rlOccupation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewOccupation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOccupation = null;
  }
}
