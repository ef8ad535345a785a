/*
 * A FragmentPagerAdapter that reports a page count of zero and returns null for every position, so
 * a ViewPager bound to it has no pages to show.
 */
package com.yn.paopao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ExpressionNormalPagerAdapter extends FragmentPagerAdapter {
    public ExpressionNormalPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
