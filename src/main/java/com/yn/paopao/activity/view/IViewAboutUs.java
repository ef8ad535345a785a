/*
 * About-us view contract that adds no methods to IViewBase.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewAboutUs extends IViewBase {
}
