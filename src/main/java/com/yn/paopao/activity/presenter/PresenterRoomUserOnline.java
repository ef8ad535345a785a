/*
 * Tabbed-page presenter that adds nothing beyond passing its view to PresenterTabsPages.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.base.PresenterTabsPages;

public class PresenterRoomUserOnline extends PresenterTabsPages implements IPresenterRoomUserOnline {

    public PresenterRoomUserOnline(IViewBase iViewBase) {
        super(iViewBase);
    }

}
