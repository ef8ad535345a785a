/*
 * Start screen view with no fields or data handling; initComponent only binds ButterKnife to the
 * container.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import butterknife.ButterKnife;

import com.yn.paopao.base.BaseView;

/**
 * <p>开场页面
 */

public class ViewStart extends BaseView implements IViewStart {
    public ViewStart(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadSuccess(Object o) {

    }
}
