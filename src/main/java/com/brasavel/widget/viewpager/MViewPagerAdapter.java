/*
 * Adapts title and fragment arrays to DefaultViewPagerAdapter's constructor by wrapping the
 * fragments in a list.
 */
package com.brasavel.widget.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yn.club.base.adapter.DefaultViewPagerAdapter;

import java.util.Arrays;

/**
 * Pages of fragments titled by the same index of the titles.
 */
public class MViewPagerAdapter extends DefaultViewPagerAdapter {
    public MViewPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        // Arrays.asList is a fixed-size view of the array, so later writes to the array show
        // through.
        super(fm, Arrays.asList(fragments), titles);
    }
}
