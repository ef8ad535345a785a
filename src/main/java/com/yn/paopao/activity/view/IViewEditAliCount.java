/*
 * View contract adding one callback that reports a binding failure message.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewEditAliCount extends IViewBase {



    void bindFailed(String message);
}
