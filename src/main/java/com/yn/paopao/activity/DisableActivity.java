/*
 * Shows the disabled-account message through ViewDisable alone. installPresent returns null, so
 * the page has no presenter, and the base class runs it on the view.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewDisable;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Shown when the account is disabled; the message comes under Constant.KEY_WORD.
 */
public class DisableActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewDisable(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // Returning null leaves the page without a presenter, as GameIdActivity and
        // ImageViewerActivity also do.
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_disable);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_disable;
    }
}
