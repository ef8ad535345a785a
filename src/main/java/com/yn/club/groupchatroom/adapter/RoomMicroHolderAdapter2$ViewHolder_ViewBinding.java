/*
 * Binds the four views of a RoomMicroHolderAdapter2.ViewHolder row by id in the constructor and
 * releases them in unbind. These include the lay_gift_item container that takes row clicks. A
 * second unbind call throws IllegalStateException because target is already null by then.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomMicroHolderAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private RoomMicroHolderAdapter2.ViewHolder target;

  @UiThread
  public RoomMicroHolderAdapter2$ViewHolder_ViewBinding(
      RoomMicroHolderAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // lay_gift_item is fetched as a plain View rather than a typed lookup, since the holder only
    // sets a click listener on it.
    target.lay_gift_item = Utils.findRequiredView(source, R.id.lay_gift_item, "field 'lay_gift_item'");
    target.iv_header_img = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
    target.iv_option = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'iv_option'", ImageView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMicroHolderAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_gift_item = null;
    target.iv_header_img = null;
    target.iv_option = null;
    target.tv_index = null;
  }
}
