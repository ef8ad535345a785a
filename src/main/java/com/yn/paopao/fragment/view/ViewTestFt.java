/*
 * A bare view with no components, no data loading and no handling of loaded data; every override
 * is empty.
 */
package com.yn.paopao.fragment.view;

import android.view.View;

import com.yn.paopao.base.BaseView;

public class ViewTestFt extends BaseView implements IViewTestFt {
    public ViewTestFt(View parentView) {
        super(parentView);
    }

    @Override
    protected void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadSuccess(Object data) {

    }
}
