/*
 * Connects a NoticeViewHolder to its name text view and its main LinearLayout, both found by id in
 * the row view, and releases them in unbind. The holder reference is cleared before its fields, so
 * any later unbind call hits the null check and throws IllegalStateException.
 */
package com.yn.club.soundquality.adapter.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class SoundRoomScreenAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
  private SoundRoomScreenAdapter.NoticeViewHolder target;

  @UiThread
  public SoundRoomScreenAdapter$NoticeViewHolder_ViewBinding(SoundRoomScreenAdapter.NoticeViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundRoomScreenAdapter.NoticeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llMain = null;
  }
}
