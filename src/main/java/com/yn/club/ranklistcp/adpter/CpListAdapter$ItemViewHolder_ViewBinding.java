/*
 * Binds the twelve views of a CP list row for ButterKnife. The constructor finds each one by id
 * under the row's root and stores it in the matching ItemViewHolder field, and unbind sets those
 * fields back to null. The left-side fields hold the user's views and the right-side fields the
 * anchor's, matching how CpListAdapter fills them. tv_index and tv_value belong to the pair as a
 * whole.
 */
package com.yn.club.ranklistcp.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class CpListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CpListAdapter.ItemViewHolder target;

  /**
   * Both row layouts that the adapter can choose must contain every one of these ids. Each lookup
   * is required and throws if a view is absent or of another type.
   */
  @UiThread
  public CpListAdapter$ItemViewHolder_ViewBinding(CpListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_left_head = Utils.findRequiredViewAsType(source, R.id.iv_left_head, "field 'iv_left_head'", ImageView.class);
    target.tv_left_name = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tv_left_name'", TextView.class);
    target.tv_left_age = Utils.findRequiredViewAsType(source, R.id.tv_left_age, "field 'tv_left_age'", TextView.class);
    target.iv_left_medal = Utils.findRequiredViewAsType(source, R.id.iv_left_medal, "field 'iv_left_medal'", ImageView.class);
    target.iv_left_level = Utils.findRequiredViewAsType(source, R.id.iv_left_level, "field 'iv_left_level'", ImageView.class);
    // assignData uses tv_index for the rank badge or number and tv_value for the pair's intimacy
    // value.
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.iv_right_head = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'iv_right_head'", ImageView.class);
    target.tv_right_name = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tv_right_name'", TextView.class);
    target.tv_right_age = Utils.findRequiredViewAsType(source, R.id.tv_right_age, "field 'tv_right_age'", TextView.class);
    target.iv_right_medal = Utils.findRequiredViewAsType(source, R.id.iv_right_medal, "field 'iv_right_medal'", ImageView.class);
    target.iv_right_level = Utils.findRequiredViewAsType(source, R.id.iv_right_level, "field 'iv_right_level'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpListAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the binding keeps no reference to the holder
    // afterwards.
    this.target = null;

    target.iv_left_head = null;
    target.tv_left_name = null;
    target.tv_left_age = null;
    target.iv_left_medal = null;
    target.iv_left_level = null;
    target.tv_index = null;
    target.tv_value = null;
    target.iv_right_head = null;
    target.tv_right_name = null;
    target.tv_right_age = null;
    target.iv_right_medal = null;
    target.iv_right_level = null;
  }
}
