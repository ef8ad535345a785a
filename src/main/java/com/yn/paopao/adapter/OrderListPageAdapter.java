/*
 * Supplies two order-list pages whose titles come from the order_get and order_post string
 * resources. Each page is the OrderListFragment returned for its position.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.paopao.R;
import com.yn.paopao.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListPageAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();

    public OrderListPageAdapter(FragmentManager fm, Context context) {
        super(fm);
        titles.add(context.getString(R.string.order_get));
        titles.add(context.getString(R.string.order_post));
    }

    @Override
    public Fragment getItem(int position) {
        // The position, 0 or 1, is the only thing passed to OrderListFragment.getInstance, so it
        // alone tells the two lists apart.
        return OrderListFragment.getInstance(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // Must match the two titles added in the constructor. A larger count would make
        // getPageTitle read past the end of the list.
        return 2;
    }
}
