/*
 * Connects an OrderListAdapter row holder to its nine views: the avatar image, the status, type,
 * time, order-status and price texts, the two operation buttons, and the layout that contains
 * them. The constructor looks up each id in the source view and stores the typed view on the
 * holder. unbind nulls every one of those fields and the stored holder.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TintTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TintTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TintTextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TintTextView.class);
    // The price field is filled from R.id.tv_balance.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TintTextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    // The view with id rl_layout must be a LinearLayout, or the typed lookup fails.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
    target.tvOtherOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation_other, "field 'tvOtherOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvOrderStatus = null;
    target.tvPrice = null;
    target.tvOperation = null;
    target.rlLayout = null;
    target.tvOtherOperation = null;
  }
}
