/*
 * Login view contract; the presenter calls goVCode with an int type.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewLogin extends IViewBase {
    void goVCode(int type);
}
