/*
 * Finds the five views of an achievement row in the row's root view and stores them in the
 * holder's fields, and unbind clears them again. Each lookup needs the id to exist and the view to
 * have the stated type, or Utils throws with the quoted field name in its message.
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

public class VoicePrivilegeAdapter$AchievementViewHolder_ViewBinding implements Unbinder {
  private VoicePrivilegeAdapter.AchievementViewHolder target;

  @UiThread
  public VoicePrivilegeAdapter$AchievementViewHolder_ViewBinding(
      VoicePrivilegeAdapter.AchievementViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TintTextView.class);
    target.tvDescBottom = Utils.findRequiredViewAsType(source, R.id.tv_desc_bottom, "field 'tvDescBottom'", TintTextView.class);
    target.tvDescRight = Utils.findRequiredViewAsType(source, R.id.tv_desc_right, "field 'tvDescRight'", TintTextView.class);
    target.tvDescRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_desc_right_bottom, "field 'tvDescRightBottom'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicePrivilegeAdapter.AchievementViewHolder target = this.target;
    // Unbind may run only once, because target is nulled right after this check and a second call
    // then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.ivImg = null;
    target.tvDesc = null;
    target.tvDescBottom = null;
    target.tvDescRight = null;
    target.tvDescRightBottom = null;
  }
}
