/*
 * A four-column grid of knapsack items with no item decoration and with load-more turned off.
 */
package com.yn.paopao.fragment.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewPagerMyKnapsack extends ViewRecyclerViewOnly implements IViewPagerMyKnapsack {
    private static final int SPAN_COUNT = 4;
    /**
     * Shared by all instances. It gives every item one span, so each row holds SPAN_COUNT items,
     * which is four.
     */
    private static final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public ViewPagerMyKnapsack(View parentView) {
        super(parentView);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutParams() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), SPAN_COUNT);
        manager.setSpanSizeLookup(spanSizeLookup);
        return manager;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected boolean isLoadMoreEnable() {
        return false;
    }
}
