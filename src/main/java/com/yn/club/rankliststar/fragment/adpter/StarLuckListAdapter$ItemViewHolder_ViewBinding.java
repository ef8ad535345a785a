/*
 * Connects a StarLuckListAdapter.ItemViewHolder's six view fields to the views under one row's
 * root, and releases them again. Each lookup uses Utils.findRequiredViewAsType, which throws when
 * the id is absent or the view is of another type, naming the field in the message.
 */
package com.yn.club.rankliststar.fragment.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class StarLuckListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind sets it to null to mark the binding cleared.
   */
  private StarLuckListAdapter.ItemViewHolder target;

  @UiThread
  public StarLuckListAdapter$ItemViewHolder_ViewBinding(StarLuckListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.iv_img0 = Utils.findRequiredViewAsType(source, R.id.iv_img0, "field 'iv_img0'", ImageView.class);
    target.tv_name0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tv_name0'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.iv_in_room = Utils.findRequiredViewAsType(source, R.id.iv_in_room, "field 'iv_in_room'", ImageView.class);
    target.iv_gift_img = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'iv_gift_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarLuckListAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled, dropping the holder's view references.
    target.tv_index = null;
    target.iv_img0 = null;
    target.tv_name0 = null;
    target.tv_des = null;
    target.iv_in_room = null;
    target.iv_gift_img = null;
  }
}
