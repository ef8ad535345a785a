/*
 * A minimal view component: initComponent binds any annotated fields to the container through
 * ButterKnife, and the data and load-success callbacks are empty.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import butterknife.ButterKnife;

import com.yn.paopao.base.BaseView;

public class ViewTest extends BaseView implements IVewTest {
    public ViewTest(View mView) {
        super(mView);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLoadSuccess(Object data) {
    }

}
