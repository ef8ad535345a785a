/*
 * Wires the four views of a friend row into the fields of a FriendListAdapter.Holdler, and clears
 * them again. The constructor looks up each view by id inside the row view and casts it to its
 * field's type. Utils fails the bind if any id is missing. unbind drops the holder reference first
 * and then nulls each field.
 */
package com.yn.club.memberMall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class FriendListAdapter$Holdler_ViewBinding implements Unbinder {
  private FriendListAdapter.Holdler target;

  @UiThread
  public FriendListAdapter$Holdler_ViewBinding(FriendListAdapter.Holdler target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListAdapter.Holdler target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvDes = null;
    target.tv_present = null;
  }
}
