/*
 * Performs the ButterKnife binding for OrderInfoView. The constructor finds each bound id under
 * source, checks its type and assigns it directly into the target's package-private fields. It
 * also installs debounced click listeners that call the two button handlers. unbind reverses all
 * of this once, nulling the fields and detaching those listeners.
 */
package com.yn.paopao.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderInfoView_ViewBinding implements Unbinder {
  private OrderInfoView target;

  /**
   * Kept only so unbind can remove the click listeners after the target's fields have been nulled.
   */
  private View tvOrderRightView;
  private View tvOrderRightOtherView;

  @UiThread
  public OrderInfoView_ViewBinding(OrderInfoView target) {
    // Uses the target as its own search root, matching ButterKnife.bind(this, this) in
    // OrderInfoView.init.
    this(target, target);
  }

  @UiThread
  public OrderInfoView_ViewBinding(final OrderInfoView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrderImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_right, "field 'tvOrderRight' and method 'onTvOrderRightClicked'");
    target.tvOrderRight = Utils.castView(view, R.id.tv_order_right, "field 'tvOrderRight'", TintTextView.class);
    tvOrderRightView = view;
    // Clicks go through ButterKnife's debouncing listener to onTvOrderRightClicked, which forwards
    // them to the listener set on the card.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvOrderRightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_right_other, "field 'tvOrderRightOther' and method 'onTvOrderRightOtherClicked'");
    target.tvOrderRightOther = Utils.castView(view, R.id.tv_order_right_other, "field 'tvOrderRightOther'", TintTextView.class);
    tvOrderRightOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvOrderRightOtherClicked();
      }
    });
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TintTextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TintTextView.class);
    target.opTabFirst = Utils.findRequiredViewAsType(source, R.id.op_tab_first, "field 'opTabFirst'", OrderProgressView.class);
    target.opTabSecond = Utils.findRequiredViewAsType(source, R.id.op_tab_second, "field 'opTabSecond'", OrderProgressView.class);
    target.opTabThird = Utils.findRequiredViewAsType(source, R.id.op_tab_third, "field 'opTabThird'", OrderProgressView.class);
    target.opTabFour = Utils.findRequiredViewAsType(source, R.id.op_tab_four, "field 'opTabFour'", OrderProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoView target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderImg = null;
    target.tvOrderRight = null;
    target.tvOrderRightOther = null;
    target.tvOrderName = null;
    target.tvOrderType = null;
    target.opTabFirst = null;
    target.opTabSecond = null;
    target.opTabThird = null;
    target.opTabFour = null;

    // Detaching the listeners stops these views from keeping the binding's anonymous listeners,
    // and through them the target, reachable.
    tvOrderRightView.setOnClickListener(null);
    tvOrderRightView = null;
    tvOrderRightOtherView.setOnClickListener(null);
    tvOrderRightOtherView = null;
  }
}
