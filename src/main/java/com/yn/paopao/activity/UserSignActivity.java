/*
 * Signature editing screen on BaseActivity1: installView creates a ViewUserSign over the content
 * frame, installPresent gives the received BaseView to a PresenterUserSign, and the title, layout
 * and background colour are resource ids.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterUserSign;
import com.yn.paopao.activity.view.ViewUserSign;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * 修改签名
 */
public class UserSignActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewUserSign(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterUserSign(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.sign);
    }

    /**
     * A color resource id, the same bg_window colour used by the nickname screen.
     */
    @Override
    protected int getContentColor() {
        return R.color.bg_window;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_user_sign;
    }
}
