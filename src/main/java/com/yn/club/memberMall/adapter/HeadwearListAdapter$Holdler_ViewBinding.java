/*
 * Binds five head-wear row views to the fields of a HeadwearListAdapter.Holdler by id, and clears
 * them on unbind. Each lookup searches the row view and casts the result to the field's type, and
 * a missing id fails the bind. unbind nulls the holder reference before the fields, so it can
 * succeed only once.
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

public class HeadwearListAdapter$Holdler_ViewBinding implements Unbinder {
  private HeadwearListAdapter.Holdler target;

  @UiThread
  public HeadwearListAdapter$Holdler_ViewBinding(HeadwearListAdapter.Holdler target,
      View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHave = Utils.findRequiredViewAsType(source, R.id.iv_have, "field 'mIvHave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadwearListAdapter.Holdler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the null check above.
    this.target = null;

    target.mTvPrice = null;
    target.mTvPeriod = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mIvHave = null;
  }
}
