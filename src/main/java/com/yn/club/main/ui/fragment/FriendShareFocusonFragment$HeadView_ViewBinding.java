package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

/**
 * ButterKnife binding for HeadView; view_header1 is required and a missing id throws.
 */
public class FriendShareFocusonFragment$HeadView_ViewBinding implements Unbinder {
  private FriendShareFocusonFragment.HeadView target;

  @UiThread
  public FriendShareFocusonFragment$HeadView_ViewBinding(FriendShareFocusonFragment.HeadView target, View source) {
    this.target = target;

    target.view_header1 = Utils.findRequiredViewAsType(source, R.id.view_header1, "field 'view_header1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareFocusonFragment.HeadView target = this.target;
    // A second unbind throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_header1 = null;
  }
}
