package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

/**
 * Binds the views and the click handler of ViewRechargeToPersonal from its layout; unbind() undoes
 * all of it and may run only once.
 */
public class ViewRechargeToPersonal_ViewBinding implements Unbinder {
  private ViewRechargeToPersonal target;

  private View tvRechargeNowView;

  @UiThread
  public ViewRechargeToPersonal_ViewBinding(final ViewRechargeToPersonal target, View source) {
    this.target = target;

    View view;
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TintTextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TintTextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_recy, "field 'rl'", RecyclerView.class);
    // No field receives this view, so it is kept here only so that unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_recharge_now, "method 'onViewClicked'");
    tvRechargeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRechargeToPersonal target = this.target;
    // A second unbind() throws instead of silently doing nothing, so double teardown is exposed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllNumber = null;
    target.tvDes = null;
    target.rl = null;

    // Clearing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps it alive.
    tvRechargeNowView.setOnClickListener(null);
    tvRechargeNowView = null;
  }
}
