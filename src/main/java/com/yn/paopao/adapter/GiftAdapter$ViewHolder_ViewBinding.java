/*
 * Looks up the seven views of a gift cell by id and assigns them to GiftAdapter.ViewHolder's
 * fields. Each lookup fails if the view is missing or of the wrong class. Some ids and field names
 * differ, such as tv_chen feeding tvChen, and the quoted field names are what appear in those
 * error messages. Unbind sets all seven fields back to null.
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

public class GiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftAdapter.ViewHolder target;

  @UiThread
  public GiftAdapter$ViewHolder_ViewBinding(GiftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_gift_count = Utils.findRequiredViewAsType(source, R.id.ll_gift_count, "field 'll_gift_count'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_gift_img = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'iv_gift_img'", ImageView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_gift_price = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tv_gift_price'", TextView.class);
    target.tvChen = Utils.findRequiredViewAsType(source, R.id.tv_chen, "field 'tvChen'", TextView.class);
    target.gif_text = Utils.findRequiredViewAsType(source, R.id.gif_text, "field 'gif_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_gift_count = null;
    target.tv_count = null;
    target.iv_gift_img = null;
    target.tv_gift_name = null;
    target.tv_gift_price = null;
    target.tvChen = null;
    target.gif_text = null;
  }
}
