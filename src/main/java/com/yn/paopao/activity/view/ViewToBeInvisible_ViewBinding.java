/*
 * Binds the four widgets of ViewToBeInvisible by id and clears them on unbind; there are no click
 * handlers, so unbind only nulls the target's fields.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.yn.paopao.R;

public class ViewToBeInvisible_ViewBinding implements Unbinder {
  private ViewToBeInvisible target;

  @UiThread
  public ViewToBeInvisible_ViewBinding(ViewToBeInvisible target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id, or a widget that is not a
    // LinearLayout or SwitchButton, fails here with the field name in the message.
    target.ll_invisible_enter_room = Utils.findRequiredViewAsType(source, R.id.ll_invisible_enter_room, "field 'll_invisible_enter_room'", LinearLayout.class);
    target.ll_invisible_in_room = Utils.findRequiredViewAsType(source, R.id.ll_invisible_in_room, "field 'll_invisible_in_room'", LinearLayout.class);
    target.sb_invisible_enter_room = Utils.findRequiredViewAsType(source, R.id.sb_invisible_enter_room, "field 'sb_invisible_enter_room'", SwitchButton.class);
    target.sb_invisible_in_room = Utils.findRequiredViewAsType(source, R.id.sb_invisible_in_room, "field 'sb_invisible_in_room'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewToBeInvisible target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_invisible_enter_room = null;
    target.ll_invisible_in_room = null;
    target.sb_invisible_enter_room = null;
    target.sb_invisible_in_room = null;
  }
}
