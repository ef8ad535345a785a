/*
 * Recycler presenter for ground appointments whose getAdapter supplies no adapter, so list
 * behaviour rests entirely on the superclass.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;

import java.util.List;

public class PresenterGroundAppointment extends PresenterRecyclerViewOnly implements IPresenterGroundAppointment {

    public PresenterGroundAppointment(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }


    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return null;
    }
}
