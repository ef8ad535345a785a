/*
 * Binds RoomGifteFragment's recycler view field from an inflated view and clears it again on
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

public class RoomGifteFragment_ViewBinding implements Unbinder {
  private RoomGifteFragment target;

  @UiThread
  public RoomGifteFragment_ViewBinding(RoomGifteFragment target, View source) {
    this.target = target;

    target.mRvGiftContain = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvGiftContain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGifteFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGiftContain = null;
  }
}
