/*
 * Shows the user's medals with ViewMyMedal and PresenterMyMedal on BaseActivity1. A static launch
 * helper lets callers open the screen without building an intent.
 */
package com.yn.paopao.activity;

import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterMyMedal;
import com.yn.paopao.activity.view.ViewMyMedal;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * The user's medals.
 */
public class MyMedalActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewMyMedal(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter accepts only IViewRecyclerViewOnly, so ViewMyMedal must implement it for
        // this cast to succeed.
        return new PresenterMyMedal((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_my_medal);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_medal;
    }

    /**
     * Only the calling activity and this class are passed to IntentUtils, so this path has no way
     * to add extras for the presenter.
     */
    public static void launch(FragmentActivity activity) {
        IntentUtils.startActivity(activity, MyMedalActivity.class);
    }
}
