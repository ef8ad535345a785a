/*
 * Presenter that passes its view to BasePresenter and does nothing on loadData, so all of its
 * behaviour comes from the base class.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewBase;

public class PresenterAboutUs extends BasePresenter implements IPresenterBase {


    public PresenterAboutUs(IViewBase base) {
        super(base);
    }

    @Override
    public void loadData(boolean isMore) {
    }


}
