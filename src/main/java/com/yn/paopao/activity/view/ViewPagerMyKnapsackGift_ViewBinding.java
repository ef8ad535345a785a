/*
 * Connects a ViewPagerMyKnapsackGift to its layout. The constructor finds two text views and three
 * clickable views in source, assigns the text views to the target's fields, and sends clicks to
 * chooseGiftNumber, recharge and buy through debouncing listeners. unbind undoes all of it and may
 * run only once.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewPagerMyKnapsackGift_ViewBinding implements Unbinder {
  private ViewPagerMyKnapsackGift target;

  private View llChooseGiftNumberView;

  private View tvRechargeView;

  private View tvBuyView;

  @UiThread
  public ViewPagerMyKnapsackGift_ViewBinding(final ViewPagerMyKnapsackGift target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type, naming the field in the message.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_num_gift = Utils.findRequiredViewAsType(source, R.id.tv_num_gift, "field 'tv_num_gift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_gift_number, "method 'chooseGiftNumber'");
    // The clickable views are kept so that unbind can remove their listeners later.
    llChooseGiftNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGiftNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'recharge'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerMyKnapsackGift target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_num_gift = null;

    // Removing the listeners keeps later clicks from reaching a target whose fields are now null.
    llChooseGiftNumberView.setOnClickListener(null);
    llChooseGiftNumberView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
