/*
 * Binds the banner fragment's single RecyclerView from the layout root and clears it on unbind,
 * which may run only once.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class FriendBannerFragment_ViewBinding implements Unbinder {
  private FriendBannerFragment target;

  @UiThread
  public FriendBannerFragment_ViewBinding(FriendBannerFragment target, View source) {
    this.target = target;

    // Throws if rv_contain is missing or is not a RecyclerView.
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendBannerFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContain = null;
  }
}
