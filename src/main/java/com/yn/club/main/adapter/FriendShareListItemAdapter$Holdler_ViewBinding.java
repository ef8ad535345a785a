/*
 * Binds the SquareImageView with id iv_content of a FriendShareListItemAdapter.Holdler row to its
 * mIvHead field. unbind clears the field and throws on a second call.
 */
package com.yn.club.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.base.ui.widget.SquareImageView;

public class FriendShareListItemAdapter$Holdler_ViewBinding implements Unbinder {
  private FriendShareListItemAdapter.Holdler target;

  @UiThread
  public FriendShareListItemAdapter$Holdler_ViewBinding(FriendShareListItemAdapter.Holdler target,
      View source) {
    this.target = target;

    // If iv_content is missing or is not a SquareImageView, binding stops with an exception naming
    // mIvHead.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvHead'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareListItemAdapter.Holdler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
  }
}
