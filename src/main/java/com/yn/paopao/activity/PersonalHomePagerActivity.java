/*
 * Hosts a user's home page on BaseActivity with ViewPersonalHomePage and
 * PresenterPersonalHomePageImpl, using a layout that has its own title bar. Touch events, activity
 * results and follow-state changes all go to the view, which is reached by casting getBaseView
 * each time. So installView must keep returning a ViewPersonalHomePage.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterPersonalHomePageImpl;
import com.yn.paopao.activity.view.ViewPersonalHomePage;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * A user's home page; the user id comes under Constant.KEY_WORD.
 */
public class PersonalHomePagerActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewPersonalHomePage(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterPersonalHomePageImpl(baseView);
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
        return R.layout.activity_personal_home_pager;
    }

    /**
     * Called by the header when the follow state changes.
     */
    public void setAddAttention(boolean addAttention) {
        ((ViewPersonalHomePage) getBaseView()).setAddAttention(addAttention);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The view sees every touch first. If it reports the event as handled, the activity
        // returns true and skips normal dispatch; otherwise dispatch goes on as usual. The null
        // check covers touches that arrive while there is no view.
        if (getBaseView() != null && ((ViewPersonalHomePage) getBaseView()).dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the base class has seen the result, it goes to the view, not the presenter, with
        // every request code. Picking out the relevant results is left to the view.
        super.onActivityResult(requestCode, resultCode, data);
        ((ViewPersonalHomePage) getBaseView()).onActivityResult(requestCode, resultCode, data);
    }
}
