/*
 * Unbinder for the game-type adapter's holder. The constructor finds layout_head as a plain View
 * and iv_head and tv_text as typed views, and stores them in the holder's fields. unbind nulls
 * target first, then clears all three fields, so a second unbind throws IllegalStateException.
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

public class GangupCreateForTypeAdapter$ItemTypeViewHolder_ViewBinding implements Unbinder {
  private GangupCreateForTypeAdapter.ItemTypeViewHolder target;

  @UiThread
  public GangupCreateForTypeAdapter$ItemTypeViewHolder_ViewBinding(
      GangupCreateForTypeAdapter.ItemTypeViewHolder target, View source) {
    this.target = target;

    target.layout_head = Utils.findRequiredView(source, R.id.layout_head, "field 'layout_head'");
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GangupCreateForTypeAdapter.ItemTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_head = null;
    target.mIvHead = null;
    target.mTvText = null;
  }
}
