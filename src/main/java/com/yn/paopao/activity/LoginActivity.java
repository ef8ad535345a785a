/*
 * Hosts phone login on the plain BaseActivity template with ViewLogin, PresenterLogin and a
 * layout. Unlike the BaseActivity1 screens, it supplies no title string.
 */
package com.yn.paopao.activity;

import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterLogin;
import com.yn.paopao.activity.view.ViewLogin;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Login by phone number; the view draws its own title.
 */
public class LoginActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        // The view is built on the root FrameLayout passed in, with nothing else from the
        // activity.
        return new ViewLogin(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterLogin(baseView);
    }

    /**
     * No toolbar: the page uses the whole screen.
     */
    @Override
    protected View getToolbarView() {
        return null;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_login;
    }
}
