/*
 * Marker contract with only the IViewBase members.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewVCode extends IViewBase{
}
