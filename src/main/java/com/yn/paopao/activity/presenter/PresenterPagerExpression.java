/*
 * Binds a view through the base constructor, but loadData and onSuccess are empty, so it sends no
 * requests and ignores every result.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterPagerExpression extends BasePresenter implements IPresenterExpressionNormal{
    public PresenterPagerExpression(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean pullRefresh) {

    }

    @Override
    public void onSuccess(Object object) {

    }
}
