/*
 * Connects the four view fields of SoundLabelGradeAdapter.ViewHolder to one grade item and
 * releases them. The constructor finds each view by id under source and casts it: a circle image
 * for the icon, a plain image for the selection mark and two text views. unbind nulls all four
 * fields once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class SoundLabelGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundLabelGradeAdapter.ViewHolder target;

  @UiThread
  public SoundLabelGradeAdapter$ViewHolder_ViewBinding(SoundLabelGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the cast fails, naming the field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TintTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundLabelGradeAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivSelected = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
