/*
 * Shows the bill screen as tabbed pages by supplying ViewTabsPages with a BillPagerAdapter.
 */
package com.yn.paopao.activity.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.yn.paopao.adapter.BillPagerAdapter;
import com.yn.paopao.base.ViewTabsPages;

public class ViewBill extends ViewTabsPages implements IViewBill {

    public ViewBill(View container) {
        super(container);
    }

    @Override
    protected PagerAdapter getAdapter(FragmentManager fragmentManager) {
        return new BillPagerAdapter(fragmentManager);
    }
}
