/*
 * Screen whose whole setup is three BaseActivity hooks: the layout resource, a ViewSelectSex built
 * on the root frame, and a PresenterSelectSex given a view.
 */
package com.yn.club.soundquality.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.yn.club.R;
import com.yn.club.soundquality.contract.presenter.PresenterSelectSex;
import com.yn.club.soundquality.contract.view.ViewSelectSex;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * 选择性别; shown once after the first login, before the user goes on.
 */
public class SelectSexActivity extends BaseActivity {

    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewSelectSex(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // Built from the BaseView that the base class passes in. This class keeps no reference to
        // the view or the presenter.
        return new PresenterSelectSex(baseView);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_select_sex;
    }

    /**
     * Full-screen choice page with no toolbar.
     */
    @Override
    protected View getToolbarView() {
        return null;
    }
}
