/*
 * Connects an OrderCancelAdapter row holder to its views. The constructor finds the R.id.tv_type
 * text view and the R.id.checkbox check box in the source view and stores both on the holder.
 * unbind clears both fields and the stored holder.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class OrderCancelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCancelAdapter.ViewHolder target;

  @UiThread
  public OrderCancelAdapter$ViewHolder_ViewBinding(OrderCancelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.checkbox = null;
  }
}
