/*
 * View contract that exposes a uid string to its presenter.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewClickUser extends IViewBase {
    String getUid();
}
