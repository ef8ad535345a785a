/*
 * Binds RoomGiftView's five views by id into its fields, type-checking each one and throwing if
 * one is missing. unbind nulls them and may run only once. No click listeners are installed, so
 * there is nothing else to detach.
 */
package com.yn.paopao.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class RoomGiftView_ViewBinding implements Unbinder {
  private RoomGiftView target;

  @UiThread
  public RoomGiftView_ViewBinding(RoomGiftView target) {
    // Uses the target as its own search root, matching ButterKnife.bind(this, this) in
    // RoomGiftView.init.
    this(target, target);
  }

  @UiThread
  public RoomGiftView_ViewBinding(RoomGiftView target, View source) {
    this.target = target;

    target.iv_header_img = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_to = Utils.findRequiredViewAsType(source, R.id.tv_name_to, "field 'tv_name_to'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.tv_gift_num = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tv_gift_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftView target = this.target;
    // The target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header_img = null;
    target.tv_name = null;
    target.tv_name_to = null;
    target.iv_gift = null;
    target.tv_gift_num = null;
  }
}
