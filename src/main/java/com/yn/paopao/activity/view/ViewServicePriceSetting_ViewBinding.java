/*
 * Connects btn_save to ViewServicePriceSetting.onClickSave through a debouncing click listener,
 * and removes that listener in unbind. The id must exist in source, or findRequiredView fails.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewServicePriceSetting_ViewBinding implements Unbinder {
  private ViewServicePriceSetting target;

  private View viewBtnSave;

  @UiThread
  public ViewServicePriceSetting_ViewBinding(final ViewServicePriceSetting target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    // Held only so unbind can detach the listener.
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewServicePriceSetting target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
