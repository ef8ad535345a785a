/*
 * Binds the popup's delete text view from a given root and clears that field on unbind; unbinding
 * a second time throws.
 */
package com.yn.paopao.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MessageMenuPop_ViewBinding implements Unbinder {
  private MessageMenuPop target;

  /**
   * Looks up tv_del under source and throws if it is missing or is not a TextView.
   */
  @UiThread
  public MessageMenuPop_ViewBinding(MessageMenuPop target, View source) {
    this.target = target;

    target.del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageMenuPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.del = null;
  }
}
