/*
 * Connects the four row views of UserPowerAdapter.ViewHolder to the views found by id in an
 * inflated row, and nulls them on unbind so the holder no longer points at them.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserPowerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserPowerAdapter.ViewHolder target;

  @UiThread
  public UserPowerAdapter$ViewHolder_ViewBinding(UserPowerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the layout or binding throws.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TintTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TintTextView.class);
    // The price field is taken from the tv_balance id, not a tv_price id.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPowerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvPrice = null;
  }
}
