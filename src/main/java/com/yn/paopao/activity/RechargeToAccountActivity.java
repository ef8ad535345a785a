/*
 * Hosts turning a balance into coins with ViewRechargeToAccount and PresenterRechargeToAccount on
 * BaseActivity1, with the same title as RechargeActivity. Its only addition is widening back to
 * public, so code outside the activity can close it through the base class's own back behaviour.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRechargeToAccount;
import com.yn.paopao.activity.view.ViewRechargeToAccount;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Turns a withdrawable balance into coins; the type comes under Constant.KEY_CODE and the amount
 * under Constant.KEY_CODE_ANOTHER.
 */
public class RechargeToAccountActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRechargeToAccount(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterRechargeToAccount(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.recharge_paopao);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_recharge_to_account;
    }

    /**
     * Public so the view can close the screen after the exchange.
     */
    @Override
    public void back() {
        // Only the visibility changes; the behaviour is exactly that of the inherited back.
        super.back();
    }
}
