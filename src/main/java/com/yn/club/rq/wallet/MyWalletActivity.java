/*
 * Thin BaseActivity1 subclass: it supplies the wallet layout and toolbar title, builds a
 * ViewMyWallet on the given root FrameLayout and a PresenterMyWallet over the given BaseView. All
 * four methods are overrides that the base class calls.
 */
package com.yn.club.rq.wallet;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterMyWallet;
import com.yn.paopao.activity.view.ViewMyWallet;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * The user's wallet: balances, recharge and withdrawal.
 */
public class MyWalletActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewMyWallet(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterMyWallet(baseView);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected String getToolbarTitle() {
        return "我的钱包";
    }
}
