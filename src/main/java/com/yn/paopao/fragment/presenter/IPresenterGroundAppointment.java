/*
 * Recycler-list presenter contract that adds no methods of its own.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterGroundAppointment extends IPresenterRecyclerViewOnly {

}
