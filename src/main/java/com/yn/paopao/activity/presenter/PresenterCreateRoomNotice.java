/*
 * Presenter whose loadData is empty; it starts no requests, and response handling is left to
 * BasePresenter.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterCreateRoomNotice extends BasePresenter implements IPresenterCreateRoomNotice{
    public PresenterCreateRoomNotice(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }
}
