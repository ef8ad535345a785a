/*
 * Provides a pager with one page per entry in the static titles array, which holds a single title.
 * Each page is a PagerBillFragment built from its position on first request and cached in an array
 * of the same length.
 */
package com.yn.paopao.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.paopao.fragment.PagerBillFragment;

public class BillPagerAdapter extends FragmentPagerAdapter {

    private static String[] titles = {"交易"};
    private Fragment[] mFragments;
    public BillPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new Fragment[titles.length];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null)
            mFragments[position] = PagerBillFragment.newInstance(position);
        return mFragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
