/*
 * Finds a comment row's views inside the given source view and stores them in the holder's fields:
 * head, nickname, sex, more, time, content, agree, and the voice layout, time, wave and play icon.
 * Unbind nulls the same fields. Each lookup is required, so an id missing from the layout or a
 * view of an unexpected type makes the constructor throw.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class FriendShareDetailCommentAdapter$Holder_ViewBinding implements Unbinder {
  private FriendShareDetailCommentAdapter.Holder target;

  @UiThread
  public FriendShareDetailCommentAdapter$Holder_ViewBinding(
      FriendShareDetailCommentAdapter.Holder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageViewWithCorner.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", AppCompatImageView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", AppCompatImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", AppCompatTextView.class);
    // The voice layout and play icon are looked up as plain View with no type check, because the
    // holder's fields for them are typed View.
    target.lay_dy_voice = Utils.findRequiredView(source, R.id.lay_dy_voice, "field 'lay_dy_voice'");
    target.tv_dy_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_dy_voice_time, "field 'tv_dy_voice_time'", TextView.class);
    target.view_dy_wave = Utils.findRequiredViewAsType(source, R.id.view_dy_wave, "field 'view_dy_wave'", WaveVoiceView.class);
    target.iv_dy_voice_play = Utils.findRequiredView(source, R.id.iv_dy_voice_play, "field 'iv_dy_voice_play'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareDetailCommentAdapter.Holder target = this.target;
    // Unbinding works once; a repeated call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvNickname = null;
    target.mIvSex = null;
    target.mIvMore = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvAgree = null;
    target.lay_dy_voice = null;
    target.tv_dy_voice_time = null;
    target.view_dy_wave = null;
    target.iv_dy_voice_play = null;
  }
}
