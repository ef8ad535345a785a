/*
 * Looks up the single text view of a title row and stores it in the holder's field. unbind clears
 * it, and a missing or mistyped view makes Utils throw.
 */
package com.yn.club.soundquality.adapter.voiceprivilege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

public class VoicePrivilegeAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private VoicePrivilegeAdapter.TitleViewHolder target;

  @UiThread
  public VoicePrivilegeAdapter$TitleViewHolder_ViewBinding(
      VoicePrivilegeAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.tvTalkMessage = Utils.findRequiredViewAsType(source, R.id.tv_talk_message, "field 'tvTalkMessage'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicePrivilegeAdapter.TitleViewHolder target = this.target;
    // Guards against a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTalkMessage = null;
  }
}
