/*
 * Hosts recharging by giving ViewRecharge, PresenterRecharge, a title and a layout to
 * BaseActivity1. Its title string is the same one RechargeToAccountActivity uses, so both screens
 * carry the same heading.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRecharge;
import com.yn.paopao.activity.view.ViewRecharge;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Recharge screen.
 */
public class RechargeActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRecharge(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterRecharge(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.recharge_paopao);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_recharge;
    }
}
