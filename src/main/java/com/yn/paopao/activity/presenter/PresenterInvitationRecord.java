/*
 * Adds nothing of its own; all behaviour comes from PresenterTabsPages.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.base.PresenterTabsPages;

public class PresenterInvitationRecord extends PresenterTabsPages implements IPresenterInvitationRecord {
    public PresenterInvitationRecord(IViewBase iViewBase) {
        super(iViewBase);
    }
}
