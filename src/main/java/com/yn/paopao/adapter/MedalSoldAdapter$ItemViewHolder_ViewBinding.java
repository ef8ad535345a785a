/*
 * Wires a MedalSoldAdapter.ItemViewHolder to its item layout: the constructor looks up the image,
 * price and title views in the source view and stores them in the holder's fields, and unbind
 * clears them again. Each lookup throws if the view is missing or has another type.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MedalSoldAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MedalSoldAdapter.ItemViewHolder target;

  @UiThread
  public MedalSoldAdapter$ItemViewHolder_ViewBinding(MedalSoldAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalSoldAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_price = null;
    target.tv_title = null;
  }
}
