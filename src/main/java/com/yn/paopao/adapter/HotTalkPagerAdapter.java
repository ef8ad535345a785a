/*
 * Supplies one page per room type, in list order, titled with the room type's name. Each page's
 * fragment is built on first request from the type's id and name and kept in an array, so later
 * requests for that position return the same instance.
 */
package com.yn.paopao.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.paopao.fragment.PagerHotTalkFragment;
import com.yn.paopao.model.room.RoomType;

import java.util.List;

public class HotTalkPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] mFragments;
    private List<RoomType> roomTypes;

    public HotTalkPagerAdapter(FragmentManager fm, List<RoomType> roomTypes) {
        super(fm);
        // The cache is sized once, from the list length at construction.
        mFragments = new Fragment[roomTypes.size()];
        this.roomTypes = roomTypes;
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null) {
            mFragments[position] = PagerHotTalkFragment.newInstance(roomTypes.get(position).getId(), roomTypes.get(position).getName());
        }
        return mFragments[position];
    }


    @Override
    public int getCount() {
        return roomTypes.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return roomTypes.get(position).getName();
    }

    /**
     * Lets callers map a selected page index back to its room type.
     */
    public RoomType getRoomType(int position){
        return roomTypes.get(position);
    }
}
