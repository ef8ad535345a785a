/*
 * Red-packet-info presenter whose load and success handlers do nothing, so it sends no request and
 * ignores any result.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterGetRedInfo extends BasePresenter implements IPresenterGetRedInfo {
    public PresenterGetRedInfo(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isLoadMore) {
    }

    @Override
    public void onSuccess(Object t) {
    }


}
