/*
 * ButterKnife Unbinder for the area/level adapter's row holder. The constructor looks up tv_text
 * in the row view and assigns it to mTvText, and unbind clears that field. The first unbind nulls
 * target, so a second call throws IllegalStateException.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class GangupCreateForAreaAndLeaveAdapter$ItemTypeViewHolder_ViewBinding implements Unbinder {
  private GangupCreateForAreaAndLeaveAdapter.ItemTypeViewHolder target;

  @UiThread
  public GangupCreateForAreaAndLeaveAdapter$ItemTypeViewHolder_ViewBinding(
      GangupCreateForAreaAndLeaveAdapter.ItemTypeViewHolder target, View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GangupCreateForAreaAndLeaveAdapter.ItemTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
  }
}
