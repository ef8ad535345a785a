/*
 * Wires a RoomMicroHolderAdapter.ViewHolder to the views in its row by looking each one up by id
 * on the source view. It stores them in the holder's fields, and clears them again in unbind.
 * Unbind can run once; after that the holder no longer refers to the row's views.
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

public class RoomMicroHolderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomMicroHolderAdapter.ViewHolder target;

  @UiThread
  public RoomMicroHolderAdapter$ViewHolder_ViewBinding(RoomMicroHolderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row has no view with that id
    // or the view is not of the requested class.
    target.iv_header_img = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
    target.iv_option = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'iv_option'", ImageView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMicroHolderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header_img = null;
    target.iv_option = null;
    target.tv_index = null;
  }
}
