/*
 * Binds the gift list fragment's views from its root view: five required views go into its fields,
 * and three views get debounced click listeners that call chooseGiftNumber, recharge and buy.
 * unbind clears every field and listener it set, then nulls target, so a second call throws
 * IllegalStateException.
 */
package com.yn.club.memberMall.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class MemberMallGiftListFragment_ViewBinding implements Unbinder {
  private MemberMallGiftListFragment target;

  /**
   * Kept so unbind can remove the listeners set on them.
   */
  private View viewChooseGiftNumber;
  private View viewRecharge;
  private View viewBuy;

  @UiThread
  public MemberMallGiftListFragment_ViewBinding(final MemberMallGiftListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, quoting
    // the field in the message.
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.mVgBuyContain = Utils.findRequiredViewAsType(source, R.id.vg_buy_contain, "field 'mVgBuyContain'", ViewGroup.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_num_gift, "field 'mTvGiftNum'", TextView.class);
    viewChooseGiftNumber = Utils.findRequiredView(source, R.id.ll_choose_gift_number, "method 'chooseGiftNumber'");
    // Debouncing drops a click that arrives right after another, so a double tap does not open two
    // dialogs.
    viewChooseGiftNumber.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGiftNumber();
      }
    });
    viewRecharge = Utils.findRequiredView(source, R.id.tv_recharge, "method 'recharge'");
    viewRecharge.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    viewBuy = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
    viewBuy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMallGiftListFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContain = null;
    target.mRlRefresh = null;
    target.mVgBuyContain = null;
    target.mTvBalance = null;
    target.mTvGiftNum = null;

    viewChooseGiftNumber.setOnClickListener(null);
    viewChooseGiftNumber = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
