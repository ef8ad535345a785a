/*
 * Finds the single text view of a SendRedPackageAdapter row and stores it in the holder, clearing
 * it on unbind. Calling unbind after the binding is cleared throws IllegalStateException.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class SendRedPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendRedPackageAdapter.ViewHolder target;

  @UiThread
  public SendRedPackageAdapter$ViewHolder_ViewBinding(SendRedPackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the layout has no TextView with this id.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPackageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
