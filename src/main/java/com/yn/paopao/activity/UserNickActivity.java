/*
 * Nickname editing screen on BaseActivity1: installView creates a ViewUserNick over the content
 * frame, installPresent gives the received BaseView to a PresenterUserNick, and the title, layout
 * and background colour are resource ids.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterUserNick;
import com.yn.paopao.activity.view.ViewUserNick;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

public class UserNickActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewUserNick(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterUserNick(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.nickname);
    }

    /**
     * A color resource id; the same bg_window colour is used by the signature and invisibility
     * screens.
     */
    @Override
    protected int getContentColor() {
        return R.color.bg_window;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_user_nick;
    }
}
