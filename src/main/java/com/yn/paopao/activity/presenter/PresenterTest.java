/*
 * Stub presenter whose loadData and onSuccess are empty, so it loads nothing and updates no view.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterTest extends BasePresenter implements IPresenterTest {



    public PresenterTest(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRelease) {
    }

    @Override
    public void onSuccess(Object o) {

    }
}
