/*
 * Binds the single label text view of SoundLabelAdapter.ViewHolder by id and nulls it again in
 * unbind, which may run only once per binding.
 */
package com.yn.club.soundquality.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

public class SoundLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundLabelAdapter.ViewHolder target;

  @UiThread
  public SoundLabelAdapter$ViewHolder_ViewBinding(SoundLabelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundLabelAdapter.ViewHolder target = this.target;
    // A second unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
