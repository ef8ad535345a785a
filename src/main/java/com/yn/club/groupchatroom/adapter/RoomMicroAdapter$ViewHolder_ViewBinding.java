/*
 * Resolves the views of one microphone-seat cell into the holder's fields, typed as the widgets
 * the holder declares, and nulls them all again on unbind, refusing a second call.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.club.groupchatroom.ui.widget.micro.MicroAdapterHolderNameView;
import com.yn.paopao.widget.ZoomDiskAnimationView;

public class RoomMicroAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomMicroAdapter.ViewHolder target;

  @UiThread
  public RoomMicroAdapter$ViewHolder_ViewBinding(RoomMicroAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field and id names differ here (mZvSpeaking from zv_bg_animation, mTvHold from tv_who_hold),
    // so when editing the layout go by the ids in these calls, not by the field names.
    target.mZvSpeaking = Utils.findRequiredViewAsType(source, R.id.zv_bg_animation, "field 'mZvSpeaking'", ZoomDiskAnimationView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'mIvHead'", ImageView.class);
    // Fetched untyped because the holder declares this field as a plain View, so any view type may
    // carry this id.
    target.mIvHeadCircle = Utils.findRequiredView(source, R.id.iv_room_owner_header_img_circle, "field 'mIvHeadCircle'");
    target.mIvBanMic = Utils.findRequiredViewAsType(source, R.id.iv_tag_ban_mic, "field 'mIvBanMic'", ImageView.class);
    target.mSvHeadwear = Utils.findRequiredViewAsType(source, R.id.sv_headwear, "field 'mSvHeadwear'", SVGAImageView.class);
    target.mTvIncom = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncom'", TextView.class);
    target.mTvHold = Utils.findRequiredViewAsType(source, R.id.tv_who_hold, "field 'mTvHold'", MicroAdapterHolderNameView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMicroAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZvSpeaking = null;
    target.mIvHead = null;
    target.mIvHeadCircle = null;
    target.mIvBanMic = null;
    target.mSvHeadwear = null;
    target.mTvIncom = null;
    target.mTvHold = null;
  }
}
