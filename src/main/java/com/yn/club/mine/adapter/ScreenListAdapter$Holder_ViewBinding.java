/*
 * Fills the four view fields of ScreenListAdapter.Holder from a row view by id, checking the type
 * of each, and unbind nulls them again. A second unbind throws IllegalStateException because
 * target is already cleared.
 */
package com.yn.club.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.ui.widget.LinearConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScreenListAdapter$Holder_ViewBinding implements Unbinder {
  private ScreenListAdapter.Holder target;

  @UiThread
  public ScreenListAdapter$Holder_ViewBinding(ScreenListAdapter.Holder target, View source) {
    this.target = target;

    // A missing or mistyped view throws at bind time, naming the field in the message.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TintTextView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearConstraintLayout.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind fails on the check above.
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
    target.mLlTop = null;
    target.mTvDes = null;
  }
}
