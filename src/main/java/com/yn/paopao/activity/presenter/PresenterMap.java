/*
 * A presenter whose loadData does nothing; everything else comes from BasePresenter.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterMap extends BasePresenter implements IPresenterMap {
    public PresenterMap(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean showLoading) {

    }
}
