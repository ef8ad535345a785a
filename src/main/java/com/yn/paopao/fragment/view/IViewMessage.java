/*
 * Package-private view contract that adds an onResume callback to IViewBase.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewBase;

interface IViewMessage extends IViewBase {

    void onResume();
}
