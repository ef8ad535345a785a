/*
 * Connects the five view fields of SoundAchievementAdapter.ViewHolder to one achievement item and
 * releases them. The constructor looks up each view by id under source: a plain ImageView for the
 * icon and text views for the four labels. unbind nulls all five fields and can run only once.
 */
package com.yn.club.soundquality.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

public class SoundAchievementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundAchievementAdapter.ViewHolder target;

  @UiThread
  public SoundAchievementAdapter$ViewHolder_ViewBinding(SoundAchievementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast, naming the
    // field in the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TintTextView.class);
    target.tvDescBottom = Utils.findRequiredViewAsType(source, R.id.tv_desc_bottom, "field 'tvDescBottom'", TintTextView.class);
    target.tvDescRight = Utils.findRequiredViewAsType(source, R.id.tv_desc_right, "field 'tvDescRight'", TintTextView.class);
    target.tvDescRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_desc_right_bottom, "field 'tvDescRightBottom'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundAchievementAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvDesc = null;
    target.tvDescBottom = null;
    target.tvDescRight = null;
    target.tvDescRightBottom = null;
  }
}
