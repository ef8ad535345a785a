/*
 * Hosts the knapsack screen by giving ViewMyKnapsack, PresenterMyKnapsack, a toolbar title and a
 * layout to BaseActivity1. Splitting gifts from exclusive items, and all loading, happen in the
 * view and presenter, not here.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterMyKnapsack;
import com.yn.paopao.activity.view.ViewMyKnapsack;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * The user's knapsack: gifts and exclusive items.
 */
public class MyKnapsackActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewMyKnapsack(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // No cast is needed, because PresenterMyKnapsack takes a plain BaseView.
        return new PresenterMyKnapsack(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_my_knapsack);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_knapsack;
    }
}
