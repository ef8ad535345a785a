/*
 * Binds RoomSwtichSettingFragment's recycler view field from an inflated view and nulls it on
 * unbind. The constructor fails if the required id is missing or refers to a view of another type.
 */
package com.yn.club.groupchatroom.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomSwtichSettingFragment_ViewBinding implements Unbinder {
  private RoomSwtichSettingFragment target;

  @UiThread
  public RoomSwtichSettingFragment_ViewBinding(RoomSwtichSettingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_room_setting, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomSwtichSettingFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
