/*
 * Tabbed message screen that binds a status-bar spacer, a ViewPager and a TabLayout, fills the
 * pager with MainMessagePagerAdapter pages and links the tabs to it. It subscribes to the event
 * bus so a GoToMessageEvent jumps back to the first tab. The constructor registers on the bus and
 * then builds the pager, so the views bound in initComponent must already be set by the time it
 * reaches initViewPager; releaseMemory undoes the registration.
 */
package com.yn.paopao.fragment.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.ScreenUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.util.TabLayoutUtil;
import com.yn.paopao.R;
import com.yn.paopao.adapter.MainMessagePagerAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.GoToMessageEvent;

public class ViewBigMessage extends BaseView implements IViewBigMessage{
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    private FragmentManager manager;
    public ViewBigMessage(View container, FragmentManager manager) {
        super(container);
        BusProvider.getInstance().register(this);
        this.manager = manager;
        // Runs after manager is stored, because the pager adapter is built from that
        // FragmentManager.
        initViewPager();
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
        initStatusBarHeight();
    }
    private void initViewPager(){
        viewPager.setAdapter(new MainMessagePagerAdapter(getContext(),manager));
        tlTab.setupWithViewPager(viewPager);
        TabLayoutUtil.setIndicator(tlTab, R.color.black, R.color.color_bright, R.color.color_bright, 14, 22, 2);
    }

    @Override
    protected void initData() {

    }
    /**
     * 将手机的状态栏的高度设置成 View
     */
    private void initStatusBarHeight() {
        // A width of -1 is LayoutParams.MATCH_PARENT; the height equals the device status bar
        // height, so the spacer pushes the content below the status bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-1, ScreenUtil.getStatusHeight(getContext()));
        viewStatus.setLayoutParams(linearParams);
    }
    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Balances the register call in the constructor; without it the bus keeps a reference to
        // this released view.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void gotoMessage(GoToMessageEvent event){
        viewPager.setCurrentItem(0);
    }
}
