/*
 * List view contract adding no methods; ViewGroundAppointment implements it.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewGroundAppointment extends IViewRecyclerViewOnly {
}
