/*
 * View contract with one extra method, backPreseed, beyond IViewBase.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewOccupation extends IViewBase {
    void backPreseed();
}
