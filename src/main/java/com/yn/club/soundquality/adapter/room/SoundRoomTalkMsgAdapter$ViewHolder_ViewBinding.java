/*
 * Binds the talk-message holder's left and right TintTextViews by id from the row view, and clears
 * both in unbind. unbind nulls its own target reference first, so calling it twice throws
 * IllegalStateException instead of nulling the fields again.
 */
package com.yn.club.soundquality.adapter.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

public class SoundRoomTalkMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundRoomTalkMsgAdapter.ViewHolder target;

  @UiThread
  public SoundRoomTalkMsgAdapter$ViewHolder_ViewBinding(SoundRoomTalkMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TintTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundRoomTalkMsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
