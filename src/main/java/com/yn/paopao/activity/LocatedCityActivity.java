/*
 * Hosts city picking by giving ViewLocatedCity, PresenterLocatedCity, a title and a layout to
 * BaseActivity1. The activity never touches the incoming current city or the returned pick, so any
 * change to those extras belongs in the view or presenter.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterLocatedCity;
import com.yn.paopao.activity.view.ViewLocatedCity;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Picks a city; the current one comes under Constant.KEY_WORD and the pick (City) goes back under
 * "city".
 */
public class LocatedCityActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewLocatedCity(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterLocatedCity(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_located_city);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_located_city;
    }
}
