/*
 * Adapts a title list and a fragment list to DefaultViewPagerAdapter's constructor, which takes
 * the titles as an array.
 */
package com.brasavel.widget.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yn.club.base.adapter.DefaultViewPagerAdapter;

import java.util.List;

/**
 * Pages of fragments titled by the same index of the titles.
 */
public class CViewPagerAdapter extends DefaultViewPagerAdapter {
    public CViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // The titles are copied to an array in list order.
        super(fm, fragments, titles.toArray(new CharSequence[0]));
    }
}
