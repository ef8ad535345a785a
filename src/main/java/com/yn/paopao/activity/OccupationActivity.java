/*
 * Hosts occupation picking with ViewOccupation and PresenterOccupation on BaseActivity1. Both ways
 * of leaving, the toolbar back action and the system back key, go to the view's backPreseed.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterOccupation;
import com.yn.paopao.activity.view.IViewOccupation;
import com.yn.paopao.activity.view.ViewOccupation;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Picks an occupation; the current one comes under Constant.KEY_WORD.
 */
public class OccupationActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewOccupation(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterOccupation(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_occupation);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_occupation;
    }

    /**
     * Leaving asks first whether to save.
     */
    @Override
    protected void back() {
        ((IViewOccupation) getBaseView()).backPreseed();
    }

    /**
     * Neither override calls super, so back never closes the screen by itself; whatever
     * backPreseed does decides what happens.
     */
    @Override
    public void onBackPressed() {
        ((IViewOccupation) getBaseView()).backPreseed();
    }
}
