/*
 * Supplies the four main-screen pages to a ViewPager by position. Each fragment is created on
 * first request and cached in mFragments, so later calls for that position return the same
 * instance. Position 0 is GangupPageFragment, 1 AmusementPageFragment, 2 FriendSharePageFragment
 * and 3 BigMessageFragment. getCount fixes the page count at four.
 */
package com.yn.club.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.club.main.ui.fragment.AmusementPageFragment;
import com.yn.club.main.ui.fragment.FriendSharePageFragment;
import com.yn.club.main.ui.fragment.GangupPageFragment;
import com.yn.paopao.fragment.BigMessageFragment;
import com.yn.paopao.fragment.BugFixFragment;

public class MainPagerAdapter extends FragmentPagerAdapter{
    private static final int ITEM_COUNT = 4;

    private static final int TAB_HOME = 0;
    private static final int TAB_HOT_TALK = 1;
    private static final int TAB_MESSAGE = 2;
    private static final int TAB_MINE = 3;

    private Fragment[] mFragments = new Fragment[ITEM_COUNT];

    public MainPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Fragment getItem(int position){
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException at this array access,
        // before the switch is reached.
        if (mFragments[position] == null){
            // Every page is held through the BugFixFragment type, so each of the four page classes
            // must be assignable to it.
            BugFixFragment fragment = null;
            switch (position) {
                case TAB_HOME:
                    fragment = GangupPageFragment.newInstance();
                    break;
                case TAB_HOT_TALK:
                    fragment = AmusementPageFragment.newInstance();
                    break;
                case TAB_MESSAGE:
                    fragment = FriendSharePageFragment.newInstance();
                    break;
                case TAB_MINE:
                    fragment = BigMessageFragment.newInstance();
                    break;
                default:
                    break;
            }
            mFragments[position] = fragment;
        }

        return mFragments[position];
    }

    @Override
    public int getCount(){
        return ITEM_COUNT;
    }
}
