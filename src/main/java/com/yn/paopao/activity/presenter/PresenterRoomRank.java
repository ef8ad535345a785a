/*
 * Presenter bound to a view through BasePresenter; its loading and success handlers are empty, so
 * it sends no requests.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterRoomRank extends BasePresenter implements IPresenterRoomRank {

    public PresenterRoomRank(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean loadmore) {

    }

    @Override
    public void onSuccess(Object data) {

    }

}
