/*
 * Hosts the profile completion form with ViewPerfectInformation and PresenterPerfectInformation on
 * BaseActivity1. The activity keeps a typed reference to the presenter it creates, so it can pass
 * every activity result, such as picked photos, straight to it.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterPerfectInformation;
import com.yn.paopao.activity.view.ViewPerfectInformation;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Profile completion screen shown after the first login; picked photos come back to the presenter.
 */
public class PerfectInformationActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewPerfectInformation(rootBb);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_perfect_information);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_perfect_information;
    }

    /**
     * Set only inside installPresent and null until then, so onActivityResult depends on
     * installPresent having already run.
     */
    private PresenterPerfectInformation presenterPerfectInformation;

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        presenterPerfectInformation = new PresenterPerfectInformation(baseView);
        return presenterPerfectInformation;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code and result code is passed on unfiltered, including a null data
        // Intent, so the presenter decides which results it handles.
        presenterPerfectInformation.onActivityResult(requestCode, resultCode, data);
    }
}
