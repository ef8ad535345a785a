/*
 * Tabbed contacts page whose pages come from `MessageContactAdapter`. Each page selection reports
 * a click statistic whose label comes from `options[position]`.
 */
package com.yn.paopao.activity.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yn.club.base.manager.StatisticsManager;
import com.yn.paopao.adapter.MessageContactAdapter;
import com.yn.paopao.base.ViewTabsPages;

public class ViewMessageContact extends ViewTabsPages implements IViewMessageContact {
    public ViewMessageContact(View parentView) {
        super(parentView);
    }


    @Override
    protected PagerAdapter getAdapter(FragmentManager fm) {
        return new MessageContactAdapter(fm);
    }

    /**
     * Page titles indexed by pager position; one entry is needed per adapter page.
     */
    private String[] options = {"关注", "好友", "粉丝", "黑名单"};

    @Override
    protected void initComponent() {
        super.initComponent();
        // The listener is added after `super.initComponent()`, which is where the pager is set up
        // for this call.
        getVp_container_pages().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 每次页面发生改变的时候具体的回调方法
             */
            @Override
            public void onPageSelected(int position) {
                // The page index offset by 33 is the statistic id, so position 1 ("好友") sends 34.
                StatisticsManager.getInstance().clickStatistics(position + 33, 0, 0, null, "消息-联系人-" + options[position]);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
