/*
 * Shows the appointment lists by pairing ViewAppointment with PresenterAppointment in the
 * BaseActivity1 frame, which takes its toolbar title and content layout from the overrides below.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterAppointment;
import com.yn.paopao.activity.view.ViewAppointment;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Appointment lists.
 */
public class AppointmentActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewAppointment(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter is built on the view just returned by installView.
        return new PresenterAppointment(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_appointment);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_appointment;
    }
}
