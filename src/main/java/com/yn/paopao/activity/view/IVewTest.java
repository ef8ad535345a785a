/*
 * View contract that adds nothing beyond IViewBase to its presenter.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IVewTest extends IViewBase {
}
