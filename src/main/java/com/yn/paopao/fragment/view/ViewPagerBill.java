/*
 * A bill list page that only remembers its page position for callers and ignores the load-more
 * flag it is given.
 */
package com.yn.paopao.fragment.view;

import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewPagerBill extends ViewRecyclerViewOnly implements IViewPagerBill {
    private int position;

    public ViewPagerBill(View parentView, int position) {
        super(parentView);
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void IsLoadMore(boolean isLoadMore) {}
}
