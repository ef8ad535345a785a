/*
 * Binds an OrderProgressView's title, line and shape views by id into its fields. Only the title
 * is type-checked, as a TextView; the line and shape are kept as plain Views. unbind nulls the
 * three fields and may run only once.
 */
package com.yn.paopao.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class OrderProgressView_ViewBinding implements Unbinder {
  private OrderProgressView target;

  @UiThread
  public OrderProgressView_ViewBinding(OrderProgressView target) {
    // Searches within the target itself, as ButterKnife.bind(this, this) does.
    this(target, target);
  }

  @UiThread
  public OrderProgressView_ViewBinding(OrderProgressView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewShape = Utils.findRequiredView(source, R.id.view_shape, "field 'viewShape'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProgressView target = this.target;
    // A second call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewLine = null;
    target.viewShape = null;
  }
}
