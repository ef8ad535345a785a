/*
 * Connects ViewLogin's fields to its layout views by id, and wires the notice and next views to
 * call notice and doNext. It keeps those two views so unbind can remove their click listeners as
 * well as null the target's fields.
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

import com.yn.club.friendshare.widget.KeyboardLayout;
import com.yn.paopao.R;

public class ViewLogin_ViewBinding implements Unbinder {
  private ViewLogin target;

  /**
   * Kept only so unbind can detach the listener; tvNextView serves the same purpose.
   */
  private View tvNoticeView;

  private View tvNextView;

  @UiThread
  public ViewLogin_ViewBinding(ViewLogin target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
    target.tv_login_title = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tv_login_title'", TextView.class);
    View view;
    // The lookup is required, so a missing tv_notice fails here. The message names both the field
    // and the bound method.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'notice'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    tvNoticeView = view;
    // The debouncing listener drops rapid repeat taps, so notice, and doNext below, are not
    // triggered twice by one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    target.tvNoticeHead = Utils.findRequiredViewAsType(source, R.id.tv_notice_head, "field 'tvNoticeHead'", TextView.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'doNext'");
    // Stored as a plain View, so no cast is needed.
    target.tv_next = view;
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewLogin target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.tv_login_title = null;
    target.tvNotice = null;
    target.tvNoticeHead = null;
    target.mKeyboardLayout = null;
    target.tv_next = null;

    // Removing the listeners stops a later tap from reaching a target whose fields are now null.
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
