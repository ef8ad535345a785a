package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

/**
 * Both payment rows send their clicks to the same onViewClicked(View), which has to tell them
 * apart by the clicked view.
 */
public class ViewRecharge_ViewBinding implements Unbinder {
  private ViewRecharge target;

  private View rlAliView;

  private View rlWxView;

  @UiThread
  public ViewRecharge_ViewBinding(final ViewRecharge target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlCz = Utils.findRequiredViewAsType(source, R.id.rl_cz, "field 'rlCz'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rlAli' and method 'onViewClicked'");
    target.rlAli = view;
    rlAliView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one tap cannot
    // start two payment flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onViewClicked'");
    target.rlWx = view;
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRecharge target = this.target;
    // Fails fast on a second unbind() call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.rlCz = null;
    target.rlAli = null;
    target.rlWx = null;

    // The listeners capture target, so they are removed before the references are dropped.
    rlAliView.setOnClickListener(null);
    rlAliView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
  }
}
