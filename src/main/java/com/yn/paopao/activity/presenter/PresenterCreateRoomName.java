/*
 * Presenter with no behaviour: loadData and onSuccess are both empty, so it sends no requests and
 * ignores any response.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterCreateRoomName extends BasePresenter implements IPresenterCreateRoomName{
    public PresenterCreateRoomName(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onSuccess(Object resp) {

    }
}
