/*
 * Connects a RoomSwitchSettingAdapter.ItemViewHolder to its SwitchButton and title TextView by id,
 * and clears both references in unbind. Calling unbind again after the references are cleared
 * throws IllegalStateException.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.yn.club.R;

public class RoomSwitchSettingAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RoomSwitchSettingAdapter.ItemViewHolder target;

  @UiThread
  public RoomSwitchSettingAdapter$ItemViewHolder_ViewBinding(
      RoomSwitchSettingAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming sb_weather_push if the row has no view with that id or the view
    // is not a SwitchButton.
    target.sb_weather_push = Utils.findRequiredViewAsType(source, R.id.sb_weather_push, "field 'sb_weather_push'", SwitchButton.class);
    target.tv_option_title = Utils.findRequiredViewAsType(source, R.id.tv_option_title, "field 'tv_option_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomSwitchSettingAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_weather_push = null;
    target.tv_option_title = null;
  }
}
