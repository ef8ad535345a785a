/*
 * Connects the fragment's annotated fields and click methods to views in the given root. The
 * constructor looks up each required view, stores it in the target field and wires taps on the
 * three buttons to `toGive`, `buy` and `recharge` through Butter Knife's debouncing listener.
 * `unbind` nulls those fields and detaches the listeners, and it may run only once per binding.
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

public class MemberMallHorseListFragment_ViewBinding implements Unbinder {
  private MemberMallHorseListFragment target;

  /**
   * Kept only so `unbind` can remove the click listeners after the target's fields are cleared.
   */
  private View tvRechargeView;
  private View tvEquippOperaView;
  private View tvBuyView;

  @UiThread
  public MemberMallHorseListFragment_ViewBinding(final MemberMallHorseListFragment target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required-view lookups throw `IllegalStateException` naming the field when the
    // id is absent or of the wrong type.
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.mVgBuyContain = Utils.findRequiredViewAsType(source, R.id.vg_buy_contain, "field 'mVgBuyContain'", ViewGroup.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_equipp_opera, "field 'mTvEquippOpera' and method 'toGive'");
    target.mTvEquippOpera = Utils.castView(view, R.id.tv_equipp_opera, "field 'mTvEquippOpera'", TextView.class);
    tvEquippOperaView = view;
    // The debouncing listener drops a further click that arrives before the previous click's
    // handling has finished posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toGive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'buy'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buy();
      }
    });
    // Recharge has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'recharge'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.recharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMallHorseListFragment target = this.target;
    // A second `unbind` call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContain = null;
    target.mRlRefresh = null;
    target.mVgBuyContain = null;
    target.mTvBalance = null;
    target.mTvEquippOpera = null;
    target.mTvBuy = null;

    tvEquippOperaView.setOnClickListener(null);
    tvEquippOperaView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
