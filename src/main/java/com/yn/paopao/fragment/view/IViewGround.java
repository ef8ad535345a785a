/*
 * Marker view contract that adds no methods to IViewBase.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewBase;

public interface IViewGround extends IViewBase {
}
