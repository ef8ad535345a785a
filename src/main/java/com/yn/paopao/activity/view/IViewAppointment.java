package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

/**
 * 预约
 */

public interface IViewAppointment extends IViewBase {

}
