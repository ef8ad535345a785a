/*
 * On construction, assigns the tip container and the EmoticonPickerView from the inflated layout
 * to RoomExpressionFragment, and sets both to null in unbind. Each lookup throws if its id is
 * absent, and the tip container is taken as a plain View with no type check.
 */
package com.yn.club.groupchatroom.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.emoji.EmoticonPickerView;

public class RoomExpressionFragment_ViewBinding implements Unbinder {
  private RoomExpressionFragment target;

  @UiThread
  public RoomExpressionFragment_ViewBinding(RoomExpressionFragment target, View source) {
    this.target = target;

    target.fl_content_main_tip_nothing = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothing, "field 'fl_content_main_tip_nothing'");
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticonPickerView, "field 'emoticonPickerView'", EmoticonPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomExpressionFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content_main_tip_nothing = null;
    target.emoticonPickerView = null;
  }
}
