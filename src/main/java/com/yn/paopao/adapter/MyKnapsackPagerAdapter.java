/*
 * Serves a two-page pager: a gift page and an exclusive-emoji page, each with a fixed title.
 * getItem creates each page's fragment on first request and keeps it in mFragments.
 */
package com.yn.paopao.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.paopao.fragment.PagerMyKnapsackExclusiveFragment;
import com.yn.paopao.fragment.PagerMyKnapsackGiftFragment;

public class MyKnapsackPagerAdapter extends FragmentPagerAdapter {

    /**
     * Sizes the fragment cache and is the page count; options also holds exactly two titles, so a
     * position must be 0 or 1.
     */
    private static final int ITEM_COUNT = 2;

    private Fragment[] mFragments = new Fragment[ITEM_COUNT];
    private String[] options = {"礼物","专属表情"};

    public MyKnapsackPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A fragment is created only on its first request for this position; later calls return
        // the cached instance.
        if(mFragments[position] == null){
            switch (position){
                case 0:
                    mFragments[position] = PagerMyKnapsackGiftFragment.newInstance();
                    break;
                case 1:
                    mFragments[position] = PagerMyKnapsackExclusiveFragment.newInstance();
                    break;
            }
        }
        return mFragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same index order as the fragments, so 0 is the gift page and 1 is the
        // emoji page.
        return options[position];
    }

    @Override
    public int getCount() {
        return ITEM_COUNT;
    }
}
