/*
 * Supplies ViewPager pages from a list of fragment factories. Each page's fragment is built on
 * demand and kept only through a soft reference, so memory pressure can release it. getItem goes
 * through getFragment, which reuses a cached fragment or asks the factory at that position for a
 * new one. getCount is the cache array's length, fixed in the constructors and again in
 * notifyDataSetChanged. getItemPosition maps a fragment back to its cache slot, which lets a pager
 * refresh decide which existing pages to keep.
 */
package com.yn.club.base.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.yn.club.base.util.LogUtils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.List;

/**
 * ViewPager adapter内部管理fragment的生命周期
 */

public class RecylcerViewPagerAdapter extends CustomFragmentPagerAdapter {

    private List<IRecyclerFragment<?>> mList;
    /**
     * One slot per list entry, built in initCacheList. Its length is the page count, so the list's
     * size is read only when this array is rebuilt.
     */
    private Reference<Fragment>[] mCacheList;

    public boolean isNeedReCreate = false;

    private boolean mTestFlag = false;

    private CharSequence[] mTitles;

    public RecylcerViewPagerAdapter(FragmentManager fm, List<IRecyclerFragment<?>> lst) {
        super(fm);
        mList = lst;
        initCacheList();
    }

    public RecylcerViewPagerAdapter(FragmentManager fm, List<? extends IRecyclerFragment> lst, CharSequence[] titles) {
        super(fm);
        mList = (List) lst;
        mTitles = titles;
        initCacheList();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
        super.setPrimaryItem(container, pos, object);
        LogUtils.d("wangsx", "setPrimaryItem>>>>>>>" + object.getClass().getSimpleName());
    }


    private void initCacheList() {
        int len = 0;
        if (mList != null) {
            len = mList.size();
        }
        // A null list gives an empty array, so getCount returns 0 and the pager shows no pages.
        mCacheList = new SoftReference[len];
    }

    private Reference<Fragment> createReferenceFragment(Fragment fragment) {
        return new SoftReference<>(fragment);
    }


    /**
     * 获取缓存的fragment/重建
     */
    public Fragment getFragment(int position) {
        Fragment fragment = null;
        // position must be below the array length, or the array access throws.
        Reference<Fragment> ref = mCacheList[position];
        if (ref != null) {
            fragment = ref.get();
        }
        // Also true when the garbage collector has cleared the soft reference, so the same page
        // can be rebuilt from its factory more than once.
        if (fragment == null) {
            IRecyclerFragment<?> recyclerFragment = mList.get(position);
            fragment = recyclerFragment.createFragment();
            mCacheList[position] = createReferenceFragment(fragment);
        }

        return fragment;
    }

    @Override
    public void notifyDataSetChanged() {
        // Emptying the cache before the super call makes getItemPosition return POSITION_NONE for
        // every existing fragment. Every page is then rebuilt from its factory, and the count
        // follows the list's current size.
        initCacheList();
        super.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 2 titles and 3 pages, position 2 falls back to the default title.
        if (mTitles != null && position < mTitles.length) {
            return mTitles[position];
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return mCacheList == null ? 0 : mCacheList.length;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 内部会使用fragment的引用。在getitem之后
        if (mCacheList != null) {
            for (int i = 0; i < mCacheList.length; i++) {
                final Reference<Fragment> ref = mCacheList[i];
                if (ref != null) {
                    Fragment f = ref.get();
                    // Matches by identity, so only the exact fragment instance still held in a
                    // slot keeps its position.
                    if (f != null && f == object) {
                        return i;
                    }
                }
            }
        }

        return POSITION_NONE;
    }


    public interface IRecyclerFragment<T extends Fragment> {
        T createFragment();
    }

}
