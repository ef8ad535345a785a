/*
 * Screen for setting the user invisible, assembled from BaseActivity1 hooks: a ViewToBeInvisible
 * over the content frame, a PresenterToBeInvisible given the BaseView it receives, and a resource
 * title, layout and background colour.
 */
package com.yn.paopao.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterToBeInvisible;
import com.yn.paopao.activity.view.ViewToBeInvisible;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * 设为隐身
 */
public class ToBeInvisibleActivity extends BaseActivity1 {
    /**
     * Starts this screen with an explicit Intent built from the given Context; no extras are
     * attached.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ToBeInvisibleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.tobe_invisible);
    }


    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewToBeInvisible(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterToBeInvisible(baseView);
    }

    /**
     * Returns a color resource id, not a resolved colour value.
     */
    @Override
    protected int getContentColor() {
        return R.color.bg_window;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_to_be_invisible;
    }
}
