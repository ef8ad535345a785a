/*
 * Connects a PagerMyKnapsackGiftRecyclerAdapter.ItemViewHolder to the five views of one knapsack
 * gift item. The constructor finds each view by id in source and stores it in the holder, and
 * unbind, allowed only once, clears those holder fields and drops the holder reference.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class PagerMyKnapsackGiftRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PagerMyKnapsackGiftRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public PagerMyKnapsackGiftRecyclerAdapter$ItemViewHolder_ViewBinding(
      PagerMyKnapsackGiftRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.ll_gift_count = Utils.findRequiredViewAsType(source, R.id.ll_gift_count, "field 'll_gift_count'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_price is filled from the tv_balance id. Each lookup throws an exception that names the
    // field if its id is missing from source or is not of the given class.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerMyKnapsackGiftRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_gift_count = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_count = null;
  }
}
