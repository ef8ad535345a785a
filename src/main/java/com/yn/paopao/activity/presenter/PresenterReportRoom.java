/*
 * A presenter whose loadData sends no request and whose onSuccess ignores every reply, leaving all
 * behaviour to the base class.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterReportRoom extends BasePresenter implements IPresenterReportRoom {
    public PresenterReportRoom(IViewBase view) {
        super(view);
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {

    }

    @Override
    public void onSuccess(Object o) {

    }
}
