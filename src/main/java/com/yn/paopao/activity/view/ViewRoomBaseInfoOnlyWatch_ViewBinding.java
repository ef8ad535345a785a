/*
 * Connects ViewRoomBaseInfoOnlyWatch to its layout. The constructor looks up six views under the
 * given root by id and stores them in the target's fields, and unbind clears them so the target no
 * longer holds the views.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewRoomBaseInfoOnlyWatch_ViewBinding implements Unbinder {
  private ViewRoomBaseInfoOnlyWatch target;

  @UiThread
  public ViewRoomBaseInfoOnlyWatch_ViewBinding(ViewRoomBaseInfoOnlyWatch target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type.
    target.mVgRoomType = Utils.findRequiredViewAsType(source, R.id.ll_room_type, "field 'mVgRoomType'", ViewGroup.class);
    target.iv_room_img = Utils.findRequiredViewAsType(source, R.id.iv_room_img, "field 'iv_room_img'", ImageView.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_room_notice = Utils.findRequiredViewAsType(source, R.id.tv_room_notice, "field 'tv_room_notice'", TextView.class);
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tv_room_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomBaseInfoOnlyWatch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind call hits the check
    // above and throws.
    this.target = null;

    target.mVgRoomType = null;
    target.iv_room_img = null;
    target.tv_room_id = null;
    target.tv_room_name = null;
    target.tv_room_notice = null;
    target.tv_room_type = null;
  }
}
