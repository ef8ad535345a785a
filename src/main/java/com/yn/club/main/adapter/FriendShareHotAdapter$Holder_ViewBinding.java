/*
 * Binds the single TintTextView of a FriendShareHotAdapter.Holder to its mTvHot field from the row
 * view. unbind clears the field again and throws if it is called twice.
 */
package com.yn.club.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

public class FriendShareHotAdapter$Holder_ViewBinding implements Unbinder {
  private FriendShareHotAdapter.Holder target;

  @UiThread
  public FriendShareHotAdapter$Holder_ViewBinding(FriendShareHotAdapter.Holder target, View source) {
    this.target = target;

    // The lookup fails with an exception naming mTvHot if tv_hot is missing or is not a
    // TintTextView.
    target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareHotAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHot = null;
  }
}
