/*
 * Shows service price items in a three-column grid by supplying the layout manager and item
 * decoration hooks of ViewRecyclerViewOnly. It binds the save button and forwards its clicks to
 * the presenter.
 */
package com.yn.paopao.activity.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yn.club.base.ui.itemDecoration.RecyclerViewUtil;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.IPresenterServicePriceSetting;
import com.yn.paopao.base.ViewRecyclerViewOnly;

/**
 * 服务项设置view
 *
 */
public class ViewServicePriceSetting extends ViewRecyclerViewOnly implements IViewServicePriceSetting {

    /**
     * The layout manager and the item decoration both use this value, so columns and spacing
     * agree.
     */
    private static final int SPAN_COUNT = 3;

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerViewUtil.PostItemDecoration(DensityUtil.dp2px(10), DensityUtil.dp2px(14), SPAN_COUNT);
    }

    /**
     * Every item takes one span, so each row holds SPAN_COUNT items. It keeps no state, so one
     * shared instance serves all views.
     */
    private static final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int p0) {
            return 1;
        }
    };


    public ViewServicePriceSetting(View container) {
        super(container);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutParams() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), SPAN_COUNT);
        manager.setSpanSizeLookup(spanSizeLookup);
        return manager;
    }

    @Override
    protected boolean isStatic() {
        return true;
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        ButterKnife.bind(this, getContainer());
    }

    /**
     * Casts the presenter to IPresenterServicePriceSetting; a presenter of any other type throws
     * ClassCastException here.
     */
    @OnClick(R.id.btn_save)
    public void onClickSave() {
        ((IPresenterServicePriceSetting) getPresenter()).save();
    }

}
