/*
 * Connects the eight views of a head-wear style row to the fields of a
 * HeadMyHomeListAdapter.Holdler, and releases them later. The constructor finds each view by id in
 * the row view and checks it against the field's type, failing if the id is missing. It uses the
 * same ids as the other head-wear bindings, plus iv_image and tv_preview. unbind nulls its holder
 * reference and then each field. A repeated call throws.
 */
package com.yn.club.memberMall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class HeadMyHomeListAdapter$Holdler_ViewBinding implements Unbinder {
  private HeadMyHomeListAdapter.Holdler target;

  @UiThread
  public HeadMyHomeListAdapter$Holdler_ViewBinding(HeadMyHomeListAdapter.Holdler target,
      View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHave = Utils.findRequiredViewAsType(source, R.id.iv_have, "field 'mIvHave'", ImageView.class);
    target.iv_diamon = Utils.findRequiredViewAsType(source, R.id.iv_diamon, "field 'iv_diamon'", ImageView.class);
    // iv_image and tv_preview are looked up as AppCompat types, so the views with these ids in the
    // row layout must be AppCompatImageView and AppCompatTextView, or the type check fails the
    // bind.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadMyHomeListAdapter.Holdler target = this.target;
    // target is null after a first unbind, so a second call throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvPeriod = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mIvHave = null;
    target.iv_diamon = null;
    target.iv_image = null;
    target.tv_preview = null;
  }
}
