/*
 * Looks up ViewVCode's phone TextView and verification code view in the given root and assigns
 * them to its fields, then clears both on unbind. Each lookup throws if the layout lacks that id
 * or the view has another type.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasavel.widget.VerificationCodeView;
import com.yn.paopao.R;

public class ViewVCode_ViewBinding implements Unbinder {
  private ViewVCode target;

  @UiThread
  public ViewVCode_ViewBinding(ViewVCode target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
    target.verificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.verified_edit, "field 'verificationCodeEditText'", VerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewVCode target = this.target;
    // Unbinding twice throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.verificationCodeEditText = null;
  }
}
