/*
 * Binds and releases the round image view of an EntranceAdapter row holder. The constructor finds
 * iv_img in the row view and stores it on the holder. unbind clears both the holder reference and
 * that field.
 */
package com.yn.club.base.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EntranceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EntranceAdapter.ViewHolder target;

  @UiThread
  public EntranceAdapter$ViewHolder_ViewBinding(EntranceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntranceAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
