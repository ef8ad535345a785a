/*
 * Price setting for one of my skills. BaseActivity1 pairs a ViewServicePriceSetting with a
 * PresenterServicePriceSetting, under the title_service_price_setting title and the
 * activity_service_price_setting layout.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterServicePriceSetting;
import com.yn.paopao.activity.view.ViewServicePriceSetting;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * The price of one of my skills; the skill comes under Constant.KEY_OBJECT.
 */
public class ServicePriceSettingActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewServicePriceSetting(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter works through the list-only view interface, so ViewServicePriceSetting
        // must implement IViewRecyclerViewOnly or setup throws ClassCastException.
        return new PresenterServicePriceSetting((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_service_price_setting);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_service_price_setting;
    }
}
