/*
 * Binds the amount and unit labels of ViewRoomCapitalDetail by id, and unbind clears them.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewRoomCapitalDetail_ViewBinding implements Unbinder {
  private ViewRoomCapitalDetail target;

  @UiThread
  public ViewRoomCapitalDetail_ViewBinding(ViewRoomCapitalDetail target, View source) {
    this.target = target;

    // The field tv_price is filled from the view with id tv_balance.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_price'", TextView.class);
    target.tv_balance_unit = Utils.findRequiredViewAsType(source, R.id.tv_balance_unit, "field 'tv_balance_unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomCapitalDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind throws at the check above.
    this.target = null;

    target.tv_price = null;
    target.tv_balance_unit = null;
  }
}
