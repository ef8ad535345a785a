/*
 * Drives a four-tab pager holding message, friend, follow and fans fragments, in that position
 * order. Each tab's fragment is created on first request and kept in an array for reuse. Each
 * tab's title is taken by position from the main_tab_message string array, which is loaded at
 * construction.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.fragment.ContactFansFragment;
import com.yn.paopao.fragment.ContactFollowFragment;
import com.yn.paopao.fragment.ContactFriendFragment;
import com.yn.paopao.fragment.MessageFragment;

/**
 * 主哦消息Tab的PagerAdapter
 *
 */

public class MainMessagePagerAdapter extends FragmentPagerAdapter{

    /**
     * These positions fix the tab order, and the titles in the string array are indexed by the
     * same positions.
     */
    private static final int TAB_MESSAGE = 0, TAB_FRIENDS = 1, TAB_ATTENTION = 2 , TAB_FINS = 3;
    /**
     * Sets both the cache size and the page count, so positions run from 0 to 3.
     */
    private static final int ITEM_COUNT = 4;

    private Fragment[] mFragments;
    private String [] titles;

    public MainMessagePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mFragments = new Fragment[ITEM_COUNT];
        /*tab标题*/
        titles = context.getResources().getStringArray(R.array.main_tab_message);
    }

    @Override
    public Fragment getItem(int position) {

        // Example: the first call for position 2 builds the follow fragment and stores it, and
        // every later call for 2 returns that stored fragment.
        if (mFragments[position] == null){
            BaseFragment fragment = null;
            switch (position){
                case TAB_MESSAGE:
                    fragment = MessageFragment.newInstance();
                    break;
                case TAB_FRIENDS:
                    fragment = ContactFriendFragment.newInstance();
                    break;
                case TAB_ATTENTION:
                    // Both contact lists get null as their argument here.
                    fragment = ContactFollowFragment.newInstance(null);
                   break;
                case TAB_FINS:
                    fragment = ContactFansFragment.newInstance(null);
                    break;
            }

            mFragments[position] = fragment;
        }

        return mFragments[position];
    }

    @Override
    public int getCount() {
        return ITEM_COUNT;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
