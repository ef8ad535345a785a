/*
 * Finds the single text view of a countdown-option row and stores it in the holder's mTvItem
 * field; unbind nulls it again and may run only once, throwing on a second call.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomCountDownSettingAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RoomCountDownSettingAdapter.ItemViewHolder target;

  @UiThread
  public RoomCountDownSettingAdapter$ItemViewHolder_ViewBinding(
      RoomCountDownSettingAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The lookup is the required form, so a layout without tv_item fails here with an exception
    // naming the field.
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCountDownSettingAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
