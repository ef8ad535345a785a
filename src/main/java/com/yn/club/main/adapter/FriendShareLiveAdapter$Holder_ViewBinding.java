/*
 * Binds the avatar, channel-badge and nickname views of a FriendShareLiveAdapter.Holder row to its
 * fields. unbind nulls them so the holder stops referencing the row's views.
 */
package com.yn.club.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class FriendShareLiveAdapter$Holder_ViewBinding implements Unbinder {
  private FriendShareLiveAdapter.Holder target;

  @UiThread
  public FriendShareLiveAdapter$Holder_ViewBinding(FriendShareLiveAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view is not of the
    // expected class.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", AppCompatImageView.class);
    target.mIvHeadChannel = Utils.findRequiredViewAsType(source, R.id.iv_head_channel, "field 'mIvHeadChannel'", AppCompatImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareLiveAdapter.Holder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvHeadChannel = null;
    target.mTvNickname = null;
  }
}
