/*
 * Hosts withdrawing a balance to the user's account by giving ViewRechargeToPersonal,
 * PresenterRechargeToPersonal, a title and a layout to BaseActivity1. The activity keeps no state
 * and reads no extras, so amounts and balance types are handled by the view and presenter.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRechargeToPersonal;
import com.yn.paopao.activity.view.ViewRechargeToPersonal;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Withdraws a balance to the user's account.
 */
public class RechargeToPersonalActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRechargeToPersonal(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterRechargeToPersonal(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_recharge_to_personal);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_recharge_to_personal;
    }
}
