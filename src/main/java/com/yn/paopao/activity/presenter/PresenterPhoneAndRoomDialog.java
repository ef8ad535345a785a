/*
 * Binds a view through the base constructor; loadData is empty, so it starts no requests of its
 * own.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterPhoneAndRoomDialog extends BasePresenter implements IPresenterPhoneAndRoomDialog {
    public PresenterPhoneAndRoomDialog(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean pullRefresh) {

    }
}
