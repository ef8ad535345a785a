/*
 * Tabbed knapsack screen; `ViewTabsPages` supplies the pager and tabs, and this class only
 * provides `MyKnapsackPagerAdapter` for the pages.
 */
package com.yn.paopao.activity.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.yn.paopao.adapter.MyKnapsackPagerAdapter;
import com.yn.paopao.base.ViewTabsPages;

public class ViewMyKnapsack extends ViewTabsPages implements IViewMyKnapsack {
    public ViewMyKnapsack(View parentView) {
        super(parentView);
    }


    @Override
    protected PagerAdapter getAdapter(FragmentManager fm) {
        return new MyKnapsackPagerAdapter(fm);
    }

}
