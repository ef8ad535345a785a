/*
 * Supplies four contact pages for a ViewPager (follow, friends, fans, blacklist), creating each
 * fragment on first request and caching it in an array so later getItem calls return the same
 * instance; page titles come from a parallel array at the same index.
 */
package com.yn.paopao.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.fragment.ContactBlacklistFragment;
import com.yn.paopao.fragment.ContactFansFragment;
import com.yn.paopao.fragment.ContactFollowFragment;
import com.yn.paopao.fragment.ContactFriendFragment;

public class MessageContactAdapter extends FragmentPagerAdapter {
    /**
     * getCount, the fragment cache and the title array all depend on this count; adding a page
     * also needs a new switch case and title.
     */
    public static final int ITEM_COUNT = 4;
    private Fragment[] mFragments = new Fragment[ITEM_COUNT];
    /**
     * Titles are in the same order as the switch cases 0 to 3 in getItem.
     */
    private String[] options = new String[]{"关注", "好友", "粉丝","黑名单"};

    public MessageContactAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // position must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException here.
        if (mFragments[position] == null) {
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = ContactFollowFragment.newInstance(null);
                    break;
                case 1:
                    fragment = ContactFriendFragment.newInstance();
                    break;
                case 2:
                    fragment = ContactFansFragment.newInstance(null);
                    break;
                case 3:
                    fragment = ContactBlacklistFragment.newInstance();
                    break;
            }
            mFragments[position] = fragment;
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
