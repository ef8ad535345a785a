/*
 * Bare test screen on BaseActivity1 that supplies only the activity_test layout and a literal
 * toolbar title; both the view and presenter hooks return null, so no view or presenter object is
 * built here.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

public class TestActivity extends BaseActivity1 {

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_test;
    }

    @Override
    protected String getToolbarTitle() {
        return "测试";
    }


    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return null;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return null;
    }
}
