/*
 * Connects the nearby-friend row holder to its views. The constructor looks up five views by id in
 * the row and stores each one, cast to its type, in the holder's fields; unbind later clears them.
 * Binding must happen before the holder reads its fields, and unbinding can run only once.
 */
package com.yn.club.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class NearGangupFriendAdapter$Holder_ViewBinding implements Unbinder {
  private NearGangupFriendAdapter.Holder target;

  @UiThread
  public NearGangupFriendAdapter$Holder_ViewBinding(NearGangupFriendAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, so every layout used for this row
    // must contain all five ids.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mIvInRoomFlag = Utils.findRequiredViewAsType(source, R.id.iv_in_room_flag, "field 'mIvInRoomFlag'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearGangupFriendAdapter.Holder target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mIvInRoomFlag = null;
    target.mTvNickname = null;
    target.mTvContent = null;
    target.mTvAttention = null;
  }
}
