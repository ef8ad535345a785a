/*
 * Looks up the two image views of a background-setting row inside the inflated item view and
 * stores them in the holder's fields, then clears those fields again on unbind. Construction must
 * come before unbind, and unbind may run only once.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomBackgroundSettingAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RoomBackgroundSettingAdapter.ItemViewHolder target;

  @UiThread
  public RoomBackgroundSettingAdapter$ItemViewHolder_ViewBinding(
      RoomBackgroundSettingAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_option = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'iv_option'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomBackgroundSettingAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_option = null;
  }
}
