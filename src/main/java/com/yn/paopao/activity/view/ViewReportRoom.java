package com.yn.paopao.activity.view;

import android.view.View;

import com.yn.paopao.base.BaseView;

/**
 * Room report screen; every lifecycle hook is empty, so it shows only its layout.
 */
public class ViewReportRoom extends BaseView implements IViewReportRoom {
    public ViewReportRoom(View container) {
        super(container);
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
