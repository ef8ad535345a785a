/*
 * Connects LoginFragmentDialog's layout to its code: the constructor finds the three image views,
 * stores them in the dialog's fields and installs click listeners that call onWeixinClick,
 * onQQClick and onTelClick. unbind reverses this by clearing the fields and listeners, and it can
 * run only once per binding.
 */
package com.yn.club.login.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class LoginFragmentDialog_ViewBinding implements Unbinder {
  private LoginFragmentDialog target;

  private View weixinView;
  private View qqView;
  private View telView;

  @UiThread
  public LoginFragmentDialog_ViewBinding(final LoginFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView checks
    // the view type, so a layout mismatch shows up when binding rather than on click.
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'iv_weixin' and method 'onWeixinClick'");
    target.iv_weixin = Utils.castView(view, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    // Kept so unbind can remove this view's listener later.
    weixinView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap starts one login
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeixinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'iv_qq' and method 'onQQClick'");
    target.iv_qq = Utils.castView(view, R.id.iv_qq, "field 'iv_qq'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "field 'iv_tel' and method 'onTelClick'");
    target.iv_tel = Utils.castView(view, R.id.iv_tel, "field 'iv_tel'", ImageView.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragmentDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_weixin = null;
    target.iv_qq = null;
    target.iv_tel = null;

    // Each listener captures target, so clearing them keeps views that outlive the dialog from
    // holding it in memory.
    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    telView.setOnClickListener(null);
    telView = null;
  }
}
