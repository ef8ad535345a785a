/*
 * Binds ViewGameId's single input field from a source view and clears it in unbind, which throws
 * IllegalStateException if called a second time.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewGameId_ViewBinding implements Unbinder {
  private ViewGameId target;

  @UiThread
  public ViewGameId_ViewBinding(ViewGameId target, View source) {
    this.target = target;

    // Throws if et_input is missing from source or is not an EditText.
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewGameId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
  }
}
