package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRefuseOrder;
import com.yn.paopao.activity.view.ViewRefuseOrder;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * The reasons for refusing an order, opened from the title bar of the order's details.
 */
public class RefuseOrderActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRefuseOrder(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterRefuseOrder(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_refuse_order);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_refuse_order;
    }
}
