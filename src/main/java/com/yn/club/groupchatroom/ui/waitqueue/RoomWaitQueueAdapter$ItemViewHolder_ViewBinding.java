/*
 * Binds the four views of a wait-queue row (position number, avatar, name and sex/age badge) to
 * the fields of RoomWaitQueueAdapter.ItemViewHolder, and nulls them again on unbind.
 */
package com.yn.club.groupchatroom.ui.waitqueue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.base.ui.widget.SexAndAgeView;

public class RoomWaitQueueAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RoomWaitQueueAdapter.ItemViewHolder target;

  @UiThread
  public RoomWaitQueueAdapter$ItemViewHolder_ViewBinding(RoomWaitQueueAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row layout or refers to a view of another
    // type, so the row layout must contain all four views.
    target.tv_queue_index = Utils.findRequiredViewAsType(source, R.id.tv_queue_index, "field 'tv_queue_index'", TextView.class);
    target.iv_queue_avatar = Utils.findRequiredViewAsType(source, R.id.iv_queue_avatar, "field 'iv_queue_avatar'", ImageView.class);
    target.tv_queue_name = Utils.findRequiredViewAsType(source, R.id.tv_queue_name, "field 'tv_queue_name'", TextView.class);
    target.sex_queue_sex = Utils.findRequiredViewAsType(source, R.id.sex_queue_sex, "field 'sex_queue_sex'", SexAndAgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomWaitQueueAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_queue_index = null;
    target.iv_queue_avatar = null;
    target.tv_queue_name = null;
    target.sex_queue_sex = null;
  }
}
