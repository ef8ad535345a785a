/*
 * Supplies a pager with two ranking pages and their tab titles, creating each page once and then
 * reusing it.
 */
package com.yn.club.ranklist.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.club.ranklist.ui.fragment.PagerSoundRoomRankFragment;

public class SoundRoomRankAdapter extends FragmentPagerAdapter {
    private static final int ITEM_COUNT = 2;

    /**
     * Pages are kept per position, so getItem builds each one at most once per adapter instance.
     */
    private Fragment[] mFragments = new Fragment[ITEM_COUNT];

    private String[] options = {"贡献榜","魅力榜"};

    public SoundRoomRankAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null) {
            // Position 0 creates a page for type 1, and position 1 creates one for type 2.
            mFragments[position] = PagerSoundRoomRankFragment.newInstance(position + 1);
        }
        return mFragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return options[position];
    }

    @Override
    public int getCount() {
        return ITEM_COUNT;
    }
}
