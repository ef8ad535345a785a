/*
 * Package-private view that can show or hide an empty-result tip.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

interface IViewTipNothing extends IViewBase {
    void showNothingTip(boolean isShow);
}
