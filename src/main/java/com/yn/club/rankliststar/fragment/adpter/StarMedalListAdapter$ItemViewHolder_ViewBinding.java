/*
 * Connects a StarMedalListAdapter.ItemViewHolder's seven view fields, including the SexAndAgeView,
 * to the views under one row's root, and releases them again. Each lookup uses
 * Utils.findRequiredViewAsType, which throws when an id is absent or the found view is not of the
 * requested class. unbind is valid once per binding.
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
import com.yn.club.base.ui.widget.SexAndAgeView;

public class StarMedalListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the binding is cleared.
   */
  private StarMedalListAdapter.ItemViewHolder target;

  @UiThread
  public StarMedalListAdapter$ItemViewHolder_ViewBinding(StarMedalListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.iv_img0 = Utils.findRequiredViewAsType(source, R.id.iv_img0, "field 'iv_img0'", ImageView.class);
    // view_age must be a SexAndAgeView in the layout, or this lookup throws.
    target.view_age = Utils.findRequiredViewAsType(source, R.id.view_age, "field 'view_age'", SexAndAgeView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.iv_in_room = Utils.findRequiredViewAsType(source, R.id.iv_in_room, "field 'iv_in_room'", ImageView.class);
    target.tv_name0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tv_name0'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarMedalListAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index = null;
    target.iv_img0 = null;
    target.view_age = null;
    target.iv_level = null;
    target.iv_medal = null;
    target.iv_in_room = null;
    target.tv_name0 = null;
  }
}
