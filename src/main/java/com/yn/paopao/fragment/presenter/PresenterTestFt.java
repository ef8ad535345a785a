/*
 * Does nothing: onSuccess and loadData are both empty, so the view it is given never receives
 * data.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterTestFt extends BasePresenter implements IPresenterTestFt {
    public PresenterTestFt(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void loadData(boolean isLoadMore) {
    }
}
