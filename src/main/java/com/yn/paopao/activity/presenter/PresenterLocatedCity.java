/*
 * Requests the hot-city list when loading and passes only CityWrapper replies on to the view.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.space.CityWrapper;

public class PresenterLocatedCity extends BasePresenter implements IPresenterLocatedCity {
    public PresenterLocatedCity(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean showLoading) {
        addSubscription(MiniRest.getInstance().getHotCitys());
    }

    @Override
    public void onSuccess(Object object) {
        // Any other reply type is dropped without notice.
        if (object instanceof CityWrapper)
            getIViewBase().onLoadSuccess(object);
    }
}
