/*
 * Connects ViewInvitationInfo's view fields to the views in its layout by id, and clears them
 * again on unbind. The constructor looks up each view once on the UI thread, and unbind nulls
 * every field so the target no longer holds views.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class ViewInvitationInfo_ViewBinding implements Unbinder {
  private ViewInvitationInfo target;

  @UiThread
  public ViewInvitationInfo_ViewBinding(ViewInvitationInfo target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TintTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TintTextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TintTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TintTextView.class);
    // tvPrice is filled from the tv_balance id, matching the @BindView on that field.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TintTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TintTextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TintTextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TintTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'bottomLayout'", LinearLayout.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_remarks_layout, "field 'remarkLayout'", LinearLayout.class);
    target.tvOrderRemarks = Utils.findRequiredViewAsType(source, R.id.tv_order_remarks, "field 'tvOrderRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewInvitationInfo target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated call hit the check above.
    this.target = null;

    target.ivImg = null;
    target.tvNickname = null;
    target.tvType = null;
    target.tvForm = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvState = null;
    target.tvRefuse = null;
    target.tvAccept = null;
    target.bottomLayout = null;
    target.remarkLayout = null;
    target.tvOrderRemarks = null;
  }
}
