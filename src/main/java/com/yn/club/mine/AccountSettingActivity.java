/*
 * Same wiring as the other BaseActivity1 screens: the base asks for the view, the presenter, the
 * layout and the title, and ViewAccountSetting and PresenterAccountSetting do the work. onResume
 * additionally forwards the resume to the view.
 */
package com.yn.club.mine;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterAccountSetting;
import com.yn.paopao.activity.view.ViewAccountSetting;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Account settings: bound phone, WeChat and QQ, password, cache, blacklists and logout.
 */
public class AccountSettingActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewAccountSetting(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterAccountSetting(baseView);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected String getToolbarTitle() {
        return "账号设置";
    }

    /**
     * The bindings are shown again on every return, so a phone bound meanwhile shows up.
     */
    @Override
    protected void onResume() {
        // super runs first, so the activity is resumed before the view refreshes. The cast assumes
        // getBaseView returns the ViewAccountSetting made in installView.
        super.onResume();
        ((ViewAccountSetting) getBaseView()).onResume();
    }
}
