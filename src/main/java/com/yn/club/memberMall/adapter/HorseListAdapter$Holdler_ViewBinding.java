/*
 * Binds the six view fields of a horse-list row holder to views found by id in the row's layout,
 * and clears them again on unbind. Each view is looked up with a required-view helper that also
 * checks its type, so a layout missing one of these ids fails while the row is being built, not
 * later on first use.
 */
package com.yn.club.memberMall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class HorseListAdapter$Holdler_ViewBinding implements Unbinder {
  private HorseListAdapter.Holdler target;

  @UiThread
  public HorseListAdapter$Holdler_ViewBinding(HorseListAdapter.Holdler target, View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    target.mIvHave = Utils.findRequiredViewAsType(source, R.id.iv_have, "field 'mIvHave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled first, so a second unbind call reaches the
    // exception below instead of clearing the views twice.
    HorseListAdapter.Holdler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvPeriod = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvPreview = null;
    target.mIvHave = null;
  }
}
