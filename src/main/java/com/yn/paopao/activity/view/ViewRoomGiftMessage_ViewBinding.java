/*
 * Looks up the four views of ViewRoomGiftMessage under the given root by id and stores them in its
 * fields; unbind sets them back to null.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewRoomGiftMessage_ViewBinding implements Unbinder {
  private ViewRoomGiftMessage target;

  @UiThread
  public ViewRoomGiftMessage_ViewBinding(ViewRoomGiftMessage target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_name_gift comes from the view with id tv_name_to.
    target.tv_name_gift = Utils.findRequiredViewAsType(source, R.id.tv_name_to, "field 'tv_name_gift'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomGiftMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw.
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_name_gift = null;
    target.iv_gift = null;
  }
}
