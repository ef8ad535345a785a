/*
 * Skill page of one user, with its own title bar inside the layout. BaseActivity wires a
 * ViewSkillService to a PresenterSkillService and forwards the activity pause to the view after
 * the base class has paused.
 */
package com.yn.paopao.activity;

import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterSkillService;
import com.yn.paopao.activity.view.IViewSkillService;
import com.yn.paopao.activity.view.ViewSkillService;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * One user's skill; the user id comes under Constant.KEY_WORD and the skill under
 * Constant.KEY_WORD_ANOTHER.
 */
public class SkillServiceActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewSkillService(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter needs the list-only view interface, so ViewSkillService must implement
        // IViewRecyclerViewOnly.
        return new PresenterSkillService((IViewRecyclerViewOnly) baseView);
    }

    /**
     * The layout holds its own title bar.
     */
    @Override
    protected View getToolbarView() {
        return null;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_skill_service;
    }

    @Override
    protected void onPause() {
        // The view is paused after the base class. The cast assumes the installed view implements
        // IViewSkillService and that it exists by the time of any pause.
        super.onPause();
        ((IViewSkillService) getBaseView()).onPause();
    }
}
