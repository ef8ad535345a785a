/*
 * Recycler-list view with no behavior beyond ViewRecyclerViewOnly, built from a container view.
 */
package com.yn.paopao.fragment.view;

import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewGroundAppointment extends ViewRecyclerViewOnly implements IViewGroundAppointment {
    public ViewGroundAppointment(View container) {
        super(container);
    }
}
