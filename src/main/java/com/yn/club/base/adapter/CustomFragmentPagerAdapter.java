/*
 * An abstract base that only forwards the fragment manager to FragmentStatePagerAdapter;
 * subclasses still supply getItem and getCount.
 */
package com.yn.club.base.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Fragment pager whose pages are removed (not only detached) when they leave, so a page reported
 * as POSITION_NONE is rebuilt through getItem and an evicted page comes back from its saved state.
 */
public abstract class CustomFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public CustomFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
