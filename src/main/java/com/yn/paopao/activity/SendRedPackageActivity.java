/*
 * Red package screen for the chat peer. BaseActivity1 pairs a ViewSendRedPackage with a
 * PresenterSendRedPackage under the red_packet title. Every touch on the activity is shown to the
 * view first, and normal dispatch then continues.
 */
package com.yn.paopao.activity;

import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterSendRedPackage;
import com.yn.paopao.activity.view.IViewSendRedPackage;
import com.yn.paopao.activity.view.ViewSendRedPackage;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Sends a red package to the chat peer; the peer comes under Constant.KEY_ID.
 */
public class SendRedPackageActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewSendRedPackage(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter takes the plain BaseView, so no view interface cast is made here.
        return new PresenterSendRedPackage(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.red_packet);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_send_red_package;
    }

    /**
     * A touch outside the input closes the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches can arrive before the view exists, so null is checked before the cast. The
        // view's return value is ignored and super always dispatches, so the view can watch
        // touches but never consume them.
        if (getBaseView() != null) {
            ((IViewSendRedPackage) getBaseView()).dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
