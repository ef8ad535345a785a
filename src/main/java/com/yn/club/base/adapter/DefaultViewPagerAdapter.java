/*
 * Pages a fixed list of fragments with optional tab titles, letting FragmentStatePagerAdapter
 * handle saving and restoring fragment state.
 */
package com.yn.club.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class DefaultViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mList;
    private CharSequence[] mTitles;

    public DefaultViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mList  = fragments;
    }

    public DefaultViewPagerAdapter(FragmentManager fm, List<Fragment> fragments,CharSequence[] titles) {
        super(fm);
        this.mList  = fragments;
        this.mTitles = titles;

    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles may be absent or shorter than the fragment list. With three fragments and two
        // titles, page 2 falls back to the superclass title, which PagerAdapter gives as null.
        if(mTitles!=null && position<mTitles.length){
            return mTitles[position];

        }
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages, so the pager shows nothing rather than failing.
        return mList == null ? 0 : mList.size();
    }
}
