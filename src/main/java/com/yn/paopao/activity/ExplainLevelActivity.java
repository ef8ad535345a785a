/*
 * Shows the level explanation by pairing ViewExplainLevel with PresenterExplainLevel in the
 * BaseActivity1 frame, which takes its toolbar title and content layout from the overrides below.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterExplainLevel;
import com.yn.paopao.activity.view.ViewExplainLevel;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * The level explanation: what a level is, how experience is earned, and the levels.
 */
public class ExplainLevelActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewExplainLevel(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter is built on the view just returned by installView.
        return new PresenterExplainLevel(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_explain_level);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_explain_level;
    }
}
