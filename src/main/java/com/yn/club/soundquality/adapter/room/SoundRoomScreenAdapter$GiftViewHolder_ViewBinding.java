/*
 * Wires the gift row's message text, gift image and gift count views into a GiftViewHolder, and
 * clears them again later. The constructor looks up each view by id in the row view and casts it
 * to its Tint widget type. unbind drops the holder reference first and then nulls the three
 * fields, so a second unbind call throws.
 */
package com.yn.club.soundquality.adapter.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

public class SoundRoomScreenAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  private SoundRoomScreenAdapter.GiftViewHolder target;

  @UiThread
  public SoundRoomScreenAdapter$GiftViewHolder_ViewBinding(SoundRoomScreenAdapter.GiftViewHolder target,
      View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TintTextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", TintImageView.class);
    target.tvGitftNum = Utils.findRequiredViewAsType(source, R.id.tv_gitft_num, "field 'tvGitftNum'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundRoomScreenAdapter.GiftViewHolder target = this.target;
    // A null target means unbind already ran, and failing here keeps a double unbind from passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.ivGift = null;
    target.tvGitftNum = null;
  }
}
