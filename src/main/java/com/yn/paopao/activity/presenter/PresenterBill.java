/*
 * A PresenterTabsPages that adds nothing of its own; all behaviour comes from that base.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.base.PresenterTabsPages;

public class PresenterBill extends PresenterTabsPages implements IPresenterBill{
    public PresenterBill(IViewBase iViewBase) {
        super(iViewBase);
    }
}
