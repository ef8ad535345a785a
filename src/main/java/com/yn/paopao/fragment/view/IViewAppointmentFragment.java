/*
 * Contract for a list view that reports a position and accepts search keywords.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewAppointmentFragment extends IViewRecyclerViewOnly{
    int getPosition();
    void showScreen(String keyword);
}
