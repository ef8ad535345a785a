/*
 * Binds the six shared head-wear row views to the fields of a HeadMyPageListAdapter.Holdler by id,
 * and nulls them on unbind. The constructor looks each view up inside the row view and casts it to
 * the field's type, failing when an id is absent. unbind first drops its reference to the holder,
 * so the fields are cleared at most once and a repeated call throws.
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

public class HeadMyPageListAdapter$Holdler_ViewBinding implements Unbinder {
  private HeadMyPageListAdapter.Holdler target;

  @UiThread
  public HeadMyPageListAdapter$Holdler_ViewBinding(HeadMyPageListAdapter.Holdler target,
      View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHave = Utils.findRequiredViewAsType(source, R.id.iv_have, "field 'mIvHave'", ImageView.class);
    target.iv_diamon = Utils.findRequiredViewAsType(source, R.id.iv_diamon, "field 'iv_diamon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadMyPageListAdapter.Holdler target = this.target;
    // A null target means unbind already ran, and this call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvPeriod = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mIvHave = null;
    target.iv_diamon = null;
  }
}
