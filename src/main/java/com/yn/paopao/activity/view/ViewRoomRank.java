/*
 * Shows the room ranking screen as tabbed fragment pages. getAdapter builds the tabs from
 * RoomDetailManager's single-room flag, the toolbar back button closes the activity, and page
 * selections are reported to StatisticsPresenter. In a single room only the first ranking page is
 * offered; otherwise more titles and pages are built.
 */
package com.yn.paopao.activity.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.R;
import com.brasavel.widget.viewpager.MViewPagerAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.ViewTabsPages;
import com.yn.paopao.fragment.PagerRankFragment;

/**
 * 房间分榜
 */

public class ViewRoomRank extends ViewTabsPages implements IViewRoomRank {

    public ViewRoomRank(View view) {
        super(view);
        // Binds the back-button click handler once the base constructor has set up the container.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected PagerAdapter getAdapter(FragmentManager fm) {
        // titles stays null unless the single-room branch fills it, so exactly one branch supplies
        // the adapter's titles and fragments.
        String[] titles = null;
        Fragment[] fs = null;
        if (RoomDetailManager.getInstance().isSingleRoom()) {
            titles = new String[]{"贡献榜"};
            fs = new Fragment[]{PagerRankFragment.newInstance(1)};
        }
        if (titles == null) {
            titles = new String[]{"贡献榜", "魅力榜", "日榜"};
            fs = new Fragment[]{PagerRankFragment.newInstance(1),
                    PagerRankFragment.newInstance(2)};
        }
        return new MViewPagerAdapter(fm, titles, fs);
    }

    @OnClick(R.id.tv_toolbar_back)
    public void backClicked() {
        hideSoftKeyboard();
        ((BaseActivity) getContext()).finish();
    }

    @Override
    public void initData() {
        super.initData();
        getVp_container_pages().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 send a click statistic; any other selected page reports
                // nothing.
                switch (position) {
                    case 0: StatisticsPresenter.getInstance().addClick("98-1","0",null
                                        ,null,"房间-查看榜单-贡献榜");
                        break;
                    case 1: StatisticsPresenter.getInstance().addClick("98-2","0",null
                            ,null,"房间-查看榜单-魅力榜");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
