/*
 * Connects the four view fields of MissCallsAdapter.ViewHolder to one missed-call item and
 * releases them again. The constructor finds each view by id under source and casts it to the
 * field's type. unbind nulls the same fields and may run only once.
 */
package com.yn.club.soundquality.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MissCallsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissCallsAdapter.ViewHolder target;

  @UiThread
  public MissCallsAdapter$ViewHolder_ViewBinding(MissCallsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes findRequiredViewAsType throw with the field
    // name in the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TintTextView.class);
    target.tvTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'tvTimeDate'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissCallsAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, after target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvTimeHour = null;
    target.tvTimeDate = null;
  }
}
