/*
 * A list view of received gifts built on ViewRecyclerViewOnly, laid out as a four-column grid with
 * no load-more and no item decoration. The user id whose gifts are shown comes from the launching
 * activity's intent and is cached after the first lookup that finds one.
 */
package com.yn.paopao.activity.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.yn.club.base.config.Constant;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewReceivedGift extends ViewRecyclerViewOnly implements IViewReceivedGift {

    /**
     * Cached user id; it is filled lazily by getUid.
     */
    private String uid;

    public ViewReceivedGift(View rootView) {
        super(rootView);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutParams() {
        // Four items per row.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    public String getUid() {
        // The intent extra is read again on each call for as long as uid is null or empty.
        // getContext must return a BaseActivity, or the cast throws ClassCastException.
        if (TextUtils.isEmpty(uid))
            uid = ((BaseActivity)getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        return uid;
    }

    @Override
    protected boolean isLoadMoreEnable() {
        // Returning false turns off paging, so only the first batch of items is ever requested.
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // A null decoration adds no spacing or dividers between grid cells.
        return null;
    }
}
