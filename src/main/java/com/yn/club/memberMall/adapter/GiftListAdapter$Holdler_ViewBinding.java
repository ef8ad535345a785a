/*
 * Binds five views of a gift row to the fields of a GiftListAdapter.Holdler by id, and nulls them
 * on unbind. The constructor does each lookup against the row view passed in. A missing id or a
 * wrong view type fails the bind. unbind clears its own holder reference before nulling the
 * fields, so it can run only once.
 */
package com.yn.club.memberMall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class GiftListAdapter$Holdler_ViewBinding implements Unbinder {
  private GiftListAdapter.Holdler target;

  @UiThread
  public GiftListAdapter$Holdler_ViewBinding(GiftListAdapter.Holdler target, View source) {
    this.target = target;

    target.ll_gift_count = Utils.findRequiredViewAsType(source, R.id.ll_gift_count, "field 'll_gift_count'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field is named tv_price but is bound to the view with id tv_balance. Renaming either
    // side has to keep this pairing and the matching @BindView in the holder.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListAdapter.Holdler target = this.target;
    // A repeated unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_gift_count = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_count = null;
  }
}
