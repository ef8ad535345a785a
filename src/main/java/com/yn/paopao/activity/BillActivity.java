/*
 * Shows the user's bills by pairing ViewBill with PresenterBill in the BaseActivity1 frame, which
 * takes its toolbar title and content layout from the overrides below.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterBill;
import com.yn.paopao.activity.view.ViewBill;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * The user's bills.
 */
public class BillActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewBill(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter is built on the view from installView.
        return new PresenterBill(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_bill);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_bill;
    }
}
