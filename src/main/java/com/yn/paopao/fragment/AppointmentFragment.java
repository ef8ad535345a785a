/*
 * An appointment list screen built on BaseFragment's hooks. newInstance puts a
 * QualificationCertification into the arguments. installView reads it back and hands it to a
 * ViewAppointmentFragment, which is kept in viewbase. showScreen forwards a city filter to that
 * view.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.view.View;

import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterAppointFragment;
import com.yn.paopao.fragment.view.ViewAppointmentFragment;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

/**
 * 预约
 */

public class AppointmentFragment extends BaseFragment {

    /**
     * Callers must use this factory, because installView reads the model from the arguments and
     * would fail on a fragment with no arguments.
     */
    public static AppointmentFragment newInstance(QualificationCertification model) {
        AppointmentFragment fragment = new AppointmentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.KEY_CODE, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ViewAppointmentFragment viewbase;

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        // The cast requires the view passed in to implement IViewRecyclerViewOnly, or it throws
        // ClassCastException.
        return new PresenterAppointFragment((IViewRecyclerViewOnly) view);
    }

    @Override
    protected BaseView installView(View view) {
        QualificationCertification model = getArguments().getParcelable(Constant.KEY_CODE);
        // Stored so showScreen can reach the view later.
        viewbase = new ViewAppointmentFragment(view, model);
        return viewbase;
    }

    /**
     * 展示屏幕
     */
    public void showScreen(String city) {
        // viewbase is null until installView has run, so calling this before the view exists
        // throws NullPointerException.
        viewbase.showScreen(city);
    }
}
