/*
 * A ground appointment list that pairs a PresenterGroundAppointment with a ViewGroundAppointment
 * in the plain recycler layout, which has no empty-state tip.
 */
package com.yn.paopao.fragment;

import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterGroundAppointment;
import com.yn.paopao.fragment.view.ViewGroundAppointment;

/**
 * 地面预约
 */

public class GroundAppointmentFragment extends BaseFragment {

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        // The cast requires the view passed in to implement IViewRecyclerViewOnly, or it throws
        // ClassCastException.
        return new PresenterGroundAppointment((IViewRecyclerViewOnly) view);
    }

    @Override
    protected BaseView installView(View view) {
        return new ViewGroundAppointment(view);
    }
}
