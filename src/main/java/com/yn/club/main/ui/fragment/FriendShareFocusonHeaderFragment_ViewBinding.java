/*
 * Binds the header fragment's RecyclerView and header LinearLayout from the layout root, and nulls
 * both on unbind so the fragment holds no views after release.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class FriendShareFocusonHeaderFragment_ViewBinding implements Unbinder {
  private FriendShareFocusonHeaderFragment target;

  @UiThread
  public FriendShareFocusonHeaderFragment_ViewBinding(FriendShareFocusonHeaderFragment target,
      View source) {
    this.target = target;

    // Throws if rv_live is absent or not a RecyclerView; the string names the field in that error.
    target.mRvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'mRvLive'", RecyclerView.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareFocusonHeaderFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLive = null;
    target.mLayoutHeader = null;
  }
}
