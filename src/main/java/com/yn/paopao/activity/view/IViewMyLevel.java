/*
 * My-level view contract with no methods beyond IViewBase.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewMyLevel extends IViewBase {
}
