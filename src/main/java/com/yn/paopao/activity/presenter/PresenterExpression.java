/*
 * Expression presenter whose load and success handlers do nothing, so it sends no request and
 * ignores any result.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterExpression extends BasePresenter implements IPresenterExpression {
    public PresenterExpression(IViewBase iViewBase) {
        super(iViewBase);
    }


    @Override
    public void loadData(boolean b) {

    }

    @Override
    public void onSuccess(Object t) {

    }
}
