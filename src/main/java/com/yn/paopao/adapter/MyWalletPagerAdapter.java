/*
 * Builds a two-page wallet pager. Page 0 is a transaction fragment titled 交易 and page 1 is a lock
 * fragment titled 锁定. Each page fragment is created the first time its index is requested and is
 * kept in an array. Later requests for the same index return that same instance instead of
 * building a new one.
 */
package com.yn.paopao.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.paopao.fragment.LockMyWalletFragment;
import com.yn.paopao.fragment.TransactionMyWalletFragment;

public class MyWalletPagerAdapter extends FragmentPagerAdapter {

    private static final int ITEM_COUNT = 2;
    private String[] options = {"交易", "锁定"};

    /**
     * One slot per page position, so its length must equal ITEM_COUNT. A slot stays null until
     * getItem first fills it.
     */
    private Fragment[] mFragments = new Fragment[ITEM_COUNT];

    public MyWalletPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // The index must be 0 or 1. Any other value throws on this array access before the switch
        // is reached.
        if (mFragments[i] == null) {
            Fragment fragment = null;
            switch (i) {
                case 0:
                    fragment = TransactionMyWalletFragment.newInstance();
                    break;
                case 1:
                    fragment = LockMyWalletFragment.newInstance();
                    break;
                default:
                    break;
            }
            mFragments[i] = fragment;
        }
        return mFragments[i];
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
