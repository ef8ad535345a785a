/*
 * Wires the about screen into BaseActivity1, which asks for the view, the presenter, the layout
 * and the title. All behaviour lives in ViewAboutUs and PresenterAboutUs.
 */
package com.yn.club.mine;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterAboutUs;
import com.yn.paopao.activity.view.ViewAboutUs;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * About screen: version, feedback, agreements and help.
 */
public class AboutUsActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        // Built on the root container the base class passes in.
        return new ViewAboutUs(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterAboutUs(baseView);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String getToolbarTitle() {
        return "关于我们";
    }
}
