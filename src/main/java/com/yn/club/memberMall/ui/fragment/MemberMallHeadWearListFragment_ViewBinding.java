/*
 * Binds the fragment's annotated views and click methods. It finds each required view in the
 * source by id and assigns the fields. It also sends clicks on tv_equipp_opera, tv_buy and
 * tv_recharge to toGive, buy and recharge through debouncing listeners. unbind clears those fields
 * and listeners, and may only run once.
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

public class MemberMallHeadWearListFragment_ViewBinding implements Unbinder {
    private MemberMallHeadWearListFragment target;
    private View tvEquippOperaView;
    private View tvBuyView;
    private View tvRechargeView;

    @UiThread
    public MemberMallHeadWearListFragment_ViewBinding(final MemberMallHeadWearListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
        target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
        target.mVgBuyContain = Utils.findRequiredViewAsType(source, R.id.vg_buy_contain, "field 'mVgBuyContain'", ViewGroup.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_equipp_opera, "field 'mTvEquippOpera' and method 'toGive'");
        target.mTvEquippOpera = Utils.castView(view, R.id.tv_equipp_opera, "field 'mTvEquippOpera'", TextView.class);
        // The clicked views are kept so that unbind can detach their listeners.
        tvEquippOperaView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not run an action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGive();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'buy'");
        target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
        // tv_recharge is bound only for its click method and has no field.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'recharge'");
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recharge();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberMallHeadWearListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind call fails the check above with
        // IllegalStateException.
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
