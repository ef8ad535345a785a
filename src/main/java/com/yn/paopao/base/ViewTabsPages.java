/*
 * Sets up a tab strip bound to a ViewPager found in the container. initComponent finds both views
 * and applies the tab mode from getTabMode. initData colours the tab text from two theme colours
 * and asks the subclass for a pager adapter. When an adapter is returned, it is set on the pager
 * and the tabs are linked to it.
 */
package com.yn.paopao.base;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bilibili.magicasakura.utils.ThemeUtils;
import com.yn.club.base.util.TabLayoutUtil;
import com.yn.paopao.R;
import com.yn.paopao.widget.tablayout.TabLayout;

/**
 * View视图
 */
@Deprecated
public abstract class ViewTabsPages extends BaseView implements IViewTabsPages {
    public TabLayout getTl_container_tabs() {
        return tl_container_tabs;
    }

    TabLayout tl_container_tabs;
    ViewPager vp_container_pages;
    private PagerAdapter mPagerAdapter;
    protected abstract PagerAdapter getAdapter(FragmentManager supportFragmentManager);

    public ViewTabsPages(View container) {
        super(container);
    }
    @Override
    protected void initComponent() {

        tl_container_tabs = (TabLayout)findViewById(R.id.tl_container_tabs);
        tl_container_tabs.setTabMode(getTabMode());
        vp_container_pages = (ViewPager)findViewById(R.id.vp_container_pages);

    }
    @Override
    public void initData() {
        tl_container_tabs.setTabTextColors(ThemeUtils.getColorById(getContext(), R.color.theme_color_primary_light),ThemeUtils.getColorById(getContext(), R.color.theme_color_primary));
        // The container's context must be an AppCompatActivity, whose support fragment manager is
        // passed to getAdapter; any other context fails this cast.
        mPagerAdapter = getAdapter(((AppCompatActivity)getContext()).getSupportFragmentManager());
        if (mPagerAdapter!=null){
            vp_container_pages.setAdapter(mPagerAdapter);
            TabLayoutUtil.setIndicator(tl_container_tabs);
            tl_container_tabs.setupWithViewPager(vp_container_pages);
        }
    }
    public ViewPager getVp_container_pages() {
        return vp_container_pages;
    }
    protected int getTabMode(){
        return 1;
    }


}
