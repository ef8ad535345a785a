/*
 * Binds the twenty-one view fields of FriendShareListAdapter.HoldlerFABU by id under the given
 * root and clears them on unbind. Besides the common header and action views, it looks up a square
 * picture, a RelativeLayout and a picture count text, plus a voice block made of a container, a
 * WaveVoiceView, a play button and a time text. Every lookup is required, so the holder's layout
 * must carry the picture and voice views even for rows that do not use them. unbind releases every
 * reference once and throws if called again.
 */
package com.yn.club.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.base.ui.widget.SquareImageView;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class FriendShareListAdapter$HoldlerFABU_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; it is null afterwards.
   */
  private FriendShareListAdapter.HoldlerFABU target;

  @UiThread
  public FriendShareListAdapter$HoldlerFABU_ViewBinding(final FriendShareListAdapter.HoldlerFABU target, View source) {
    this.target = target;

    target.mIvHeadChannel = Utils.findRequiredViewAsType(source, R.id.iv_head_channel, "field 'mIvHeadChannel'", AppCompatImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageViewWithCorner.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", AppCompatImageView.class);
    target.mIvGreenPoint = Utils.findRequiredViewAsType(source, R.id.iv_green_point, "field 'mIvGreenPoint'", TextView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", ImageView.class);
    target.mTvFocusstatus = Utils.findRequiredViewAsType(source, R.id.tv_focusstatus, "field 'mTvFocusstatus'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    // The picture group is three separate lookups: mIvPic as a SquareImageView, mLayoutPic as a
    // RelativeLayout and mTvPicNum as a TextView. A type change in the layout must be mirrored
    // here, or the cast check throws.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", SquareImageView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", AppCompatTextView.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", AppCompatTextView.class);
    target.mTvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'mTvForward'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mLayoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'mLayoutPic'", RelativeLayout.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", AppCompatImageView.class);
    target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'mTvPicNum'", TextView.class);
    target.iv_private_message = Utils.findRequiredViewAsType(source, R.id.iv_private_message, "field 'iv_private_message'", AppCompatImageView.class);
    // lay_dy_voice is bound as a plain View, so a view of any type with this id passes; the other
    // three voice views need their stated types or a subclass.
    target.lay_dy_voice = Utils.findRequiredViewAsType(source, R.id.lay_dy_voice, "field 'lay_dy_voice'", View.class);
    // Must be a WaveVoiceView or a subclass; the binding only finds it and sets nothing on it.
    target.view_dy_wave = Utils.findRequiredViewAsType(source, R.id.view_dy_wave, "field 'view_dy_wave'", WaveVoiceView.class);
    target.iv_dy_voice_play = Utils.findRequiredViewAsType(source, R.id.iv_dy_voice_play, "field 'iv_dy_voice_play'", ImageView.class);
    target.tv_dy_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_dy_voice_time, "field 'tv_dy_voice_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareListAdapter.HoldlerFABU target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling fields on a holder
    // that was already released.
    this.target = null;

    // The order of clearing does not matter; what matters is that all 21 bound fields appear here.
    target.mIvHeadChannel = null;
    target.mIvHead = null;
    target.mIvSex = null;
    target.mIvGreenPoint = null;
    target.mTvNickname = null;
    target.mTvTag = null;
    target.mTvFocusstatus = null;
    target.mTvContent = null;
    target.mIvPic = null;
    target.mTvComment = null;
    target.mTvAgree = null;
    target.mTvForward = null;
    target.mTvTime = null;
    target.mLayoutPic = null;
    target.mTvMore = null;
    target.mTvPicNum = null;
    target.iv_private_message = null;
    target.lay_dy_voice = null;
    target.view_dy_wave = null;
    target.iv_dy_voice_play = null;
    target.tv_dy_voice_time = null;
  }
}
