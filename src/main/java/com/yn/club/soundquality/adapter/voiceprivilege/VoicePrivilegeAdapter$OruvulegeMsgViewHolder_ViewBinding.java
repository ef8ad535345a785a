/*
 * Finds the six views of a privilege row, the left and right halves each having an image, a value
 * and a title, and stores them in the holder's fields, and unbind clears them. A missing id or a
 * view of another type makes Utils throw, naming the quoted field.
 */
package com.yn.club.soundquality.adapter.voiceprivilege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

public class VoicePrivilegeAdapter$OruvulegeMsgViewHolder_ViewBinding implements Unbinder {
  private VoicePrivilegeAdapter.OruvulegeMsgViewHolder target;

  @UiThread
  public VoicePrivilegeAdapter$OruvulegeMsgViewHolder_ViewBinding(
      VoicePrivilegeAdapter.OruvulegeMsgViewHolder target, View source) {
    this.target = target;

    // The left half is ivTalkMsgLeft, tvSecond and tvTalkTimeLeft, and the right half is
    // ivTalkMsgRight, tvPpcoin and tvTalkTimeRight.
    target.ivTalkMsgLeft = Utils.findRequiredViewAsType(source, R.id.iv_talk_msg_left, "field 'ivTalkMsgLeft'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TintTextView.class);
    target.tvTalkTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_talk_time_left, "field 'tvTalkTimeLeft'", TintTextView.class);
    target.ivTalkMsgRight = Utils.findRequiredViewAsType(source, R.id.iv_talk_msg_right, "field 'ivTalkMsgRight'", ImageView.class);
    target.tvPpcoin = Utils.findRequiredViewAsType(source, R.id.tv_ppcoin, "field 'tvPpcoin'", TintTextView.class);
    target.tvTalkTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_talk_time_right, "field 'tvTalkTimeRight'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicePrivilegeAdapter.OruvulegeMsgViewHolder target = this.target;
    // A second unbind throws here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTalkMsgLeft = null;
    target.tvSecond = null;
    target.tvTalkTimeLeft = null;
    target.ivTalkMsgRight = null;
    target.tvPpcoin = null;
    target.tvTalkTimeRight = null;
  }
}
