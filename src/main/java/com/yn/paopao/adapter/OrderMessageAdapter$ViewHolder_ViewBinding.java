/*
 * Connects an OrderMessageAdapter.ViewHolder to the views of one order-message item. The
 * constructor looks up each view by id in the given source view and stores it in the matching
 * holder field. unbind later clears those same fields. The two calls form a pair: unbind may run
 * only once per binding, and after it the binding keeps no reference to the holder.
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

public class OrderMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderMessageAdapter.ViewHolder target;

  @UiThread
  public OrderMessageAdapter$ViewHolder_ViewBinding(OrderMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field in the quoted text if the id is absent
    // from source or has a different view type, so the item layout must contain all nine ids.
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tvTopTime'", TintTextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TintTextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // tvPrice is filled from the tv_balance id, not from a price id.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TintTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TintTextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTime'", TintTextView.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'accept'", TintTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageAdapter.ViewHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTime = null;
    target.tvDes = null;
    target.viewLine = null;
    target.ivHead = null;
    target.tvPrice = null;
    target.tvType = null;
    target.createTime = null;
    target.accept = null;
    target.status = null;
  }
}
