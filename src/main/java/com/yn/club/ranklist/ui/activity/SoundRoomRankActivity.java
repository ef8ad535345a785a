/*
 * Hosts a tabbed ViewPager of sound-room ranking pages under a transparent status bar. initView
 * registers this activity on the shared event bus, pads the toolbar below the status bar, installs
 * the page adapter, links the tabs to the pager and styles the tab indicator. After that, every
 * page selection posts a SoundRoomRankSelectedChangedEvent carrying the new index, so bus
 * subscribers learn which page is current. onDestroy unregisters from the bus before the base
 * class tears down, which balances the registration made in initView.
 */
package com.yn.club.ranklist.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.ScreenUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.ComUtils;
import com.yn.club.ranklist.adapter.SoundRoomRankAdapter;
import com.yn.club.ranklist.contract.SoundRoomRankContract;
import com.yn.club.ranklist.contract.presenter.SoundRoomRankPresenterImpl;
import com.yn.club.ranklist.event.ChangeBackGround;
import com.yn.club.ranklist.event.SoundRoomRankSelectedChangedEvent;
import com.yn.paopao.widget.tablayout.TabLayout;

public class SoundRoomRankActivity extends BasicActivity<SoundRoomRankContract.ISoundRoomRankPresenter>
        implements SoundRoomRankContract.ISoundRoomRankView{
    /**
     * These view fields are filled by SoundRoomRankActivity_ViewBinding from the layout and set
     * back to null by its unbind, so they stay package-visible and non-final.
     */
    @BindView(R.id.tl_container_tabs)
    TabLayout tlContainerTabs;
    @BindView(R.id.fl_tool_bar)
    FrameLayout flToolBar;
    @BindView(R.id.vp_container_pages)
    ViewPager vpContainerPages;
    @BindView(R.id.fl_top_bar)
    ViewGroup flTopBar;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sound_room_rank;
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        // Registering here pairs with the unregister in onDestroy; it happens before the page
        // listener is added, so the activity is already on the bus when the first selection event
        // is posted.
        BusProvider.getInstance().register(this);

        setToolBar();

        // The adapter is set before linking the tabs so the pager already has its pages when the
        // TabLayout is attached to it.
        vpContainerPages.setAdapter(new SoundRoomRankAdapter(getSupportFragmentManager()));

        tlContainerTabs.setupWithViewPager(vpContainerPages);

        // The indicator is white, 2 dp tall and 20 dp wide; the two dp sizes are converted to
        // pixels with ComUtils.dip2px.
        tlContainerTabs.setSelectedTabIndicatorColor(PPApplication.getInstance().getResources().getColor(R.color.white));
        tlContainerTabs.setSelectedTabIndicatorHeight(ComUtils.dip2px(2));
        tlContainerTabs.setSelectedTabIndicatorWidth(ComUtils.dip2px(20));

        vpContainerPages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection posts a new event with the zero-based page index, for example 1
                // when the user moves to the second tab.
                BusProvider.getInstance().post(new SoundRoomRankSelectedChangedEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setToolBar() {
        // The status bar height is used as top padding because isTransparentStatusBar returns
        // true, so without it the toolbar content would be drawn under the status bar.
        int statusHeight = ScreenUtil.getStatusHeight(this);
        flToolBar.setPadding(0, statusHeight, 0, 0);
        // Removing the background lets the screen behind show through the transparent status bar
        // area.
        flToolBar.setBackground(null);

    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected SoundRoomRankContract.ISoundRoomRankPresenter installPresent() {
        return new SoundRoomRankPresenterImpl(this);
    }


    @OnClick(R.id.tv_toolbar_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching an activity that is
        // being destroyed.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();

    }

    @Subscribe
    public void bgChage(final ChangeBackGround ground){
    }
}
