/*
 * Assigns ViewUserSign's sign field from the et_sign EditText in the given root view and clears
 * that field on unbind.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewUserSign_ViewBinding implements Unbinder {
  private ViewUserSign target;

  @UiThread
  public ViewUserSign_ViewBinding(ViewUserSign target, View source) {
    this.target = target;

    // The lookup throws if the layout has no et_sign view of type EditText.
    target.sign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'sign'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewUserSign target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign = null;
  }
}
