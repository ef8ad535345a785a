/*
 * Adds nothing of its own; all tab and page handling comes from PresenterTabsPages.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.base.PresenterTabsPages;

public class PresenterMyKnapsack extends PresenterTabsPages implements IPresenterMyKnapsack {
    public PresenterMyKnapsack(IViewBase iViewBase) {
        super(iViewBase);
    }
}
