/*
 * Connects each view field of FriendShareListAdapter.HolderVideo to the view with the matching id
 * under the given root, and on unbind sets them all back to null so the holder no longer keeps the
 * views. The holder's layout must contain every listed id with a view of the stated type, or
 * construction throws. unbind may run only once, because target is cleared on the first call.
 * There is no one-argument constructor, so the caller must always supply the root view.
 */
package com.yn.club.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import com.yn.club.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class FriendShareListAdapter$HolderVideo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to tell a first call from a repeated
   * one.
   */
  private FriendShareListAdapter.HolderVideo target;

  @UiThread
  public FriendShareListAdapter$HolderVideo_ViewBinding(final FriendShareListAdapter.HolderVideo target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing or the view has another type, and the
    // message names the field, so a layout change shows up here rather than as a later null.
    target.mIvHeadChannel = Utils.findRequiredViewAsType(source, R.id.iv_head_channel, "field 'mIvHeadChannel'", AppCompatImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageViewWithCorner.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", AppCompatImageView.class);
    // Bound as a TextView, so the view with this id must be a TextView or a subclass of it.
    target.mIvGreenPoint = Utils.findRequiredViewAsType(source, R.id.iv_green_point, "field 'mIvGreenPoint'", TextView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    // Bound as an ImageView, so the view with id tv_tag must be an ImageView or a subclass of it.
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", ImageView.class);
    target.mTvFocusstatus = Utils.findRequiredViewAsType(source, R.id.tv_focusstatus, "field 'mTvFocusstatus'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", AppCompatTextView.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", AppCompatTextView.class);
    target.mTvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'mTvForward'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mTLayoutContent'", LinearLayout.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", AppCompatImageView.class);
    // videoPlayer must be a JzvdStd or a subclass; it is only looked up here, and no playback is
    // set up.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JzvdStd.class);
    target.iv_private_message = Utils.findRequiredViewAsType(source, R.id.iv_private_message, "field 'iv_private_message'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareListAdapter.HolderVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, and the local copy keeps access so the fields can still be cleared.
    this.target = null;

    // Every field bound in the constructor is cleared here; a new binding needs a matching clear,
    // or the holder keeps that view after unbind.
    target.mIvHeadChannel = null;
    target.mIvHead = null;
    target.mIvSex = null;
    target.mIvGreenPoint = null;
    target.mTvNickname = null;
    target.mTvTag = null;
    target.mTvFocusstatus = null;
    target.mTvContent = null;
    target.mTvComment = null;
    target.mTvAgree = null;
    target.mTvForward = null;
    target.mTvTime = null;
    target.mTLayoutContent = null;
    target.mTvMore = null;
    target.videoPlayer = null;
    target.iv_private_message = null;
  }
}
