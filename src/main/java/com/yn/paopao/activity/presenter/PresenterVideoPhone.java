/*
 * Presenter for the video phone view with no behaviour of its own: loadData and onSuccess are both
 * empty, so results are ignored.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterVideoPhone extends BasePresenter implements IPresenterVideoPhone {
    public PresenterVideoPhone(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onSuccess(Object object) {

    }
}
