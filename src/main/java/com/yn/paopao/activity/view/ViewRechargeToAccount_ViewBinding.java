/*
 * Connects a ViewRechargeToAccount to its layout. The constructor looks up four required views
 * into the target's fields and attaches debounced click listeners that call onTvAllRechargeClicked
 * and onTvConfirmClicked. unbind reverses this once by clearing the fields and listeners. A second
 * unbind call throws IllegalStateException because target is already null.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewRechargeToAccount_ViewBinding implements Unbinder {
  private ViewRechargeToAccount target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View viewTvAllRecharge;
  private View viewTvConfirm;

  @UiThread
  public ViewRechargeToAccount_ViewBinding(final ViewRechargeToAccount target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing or of another view type, so binding
    // needs a layout with all these ids.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_show_rate = Utils.findRequiredViewAsType(source, R.id.tv_show_rate, "field 'tv_show_rate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_recharge, "method 'onTvAllRechargeClicked'");
    viewTvAllRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllRechargeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onTvConfirmClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRechargeToAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.tvTitle = null;
    target.tv_all_money = null;
    target.tv_show_rate = null;

    viewTvAllRecharge.setOnClickListener(null);
    viewTvAllRecharge = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
