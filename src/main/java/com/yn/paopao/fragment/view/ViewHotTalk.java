/*
 * Builds the hot-talk screen inside a given root view. initComponent binds the views, sizes the
 * collapsing header and the banner, and registers this view on the event bus. When onLoadSuccess
 * receives a RoomTypeResp2Wrapper, its room types fill the tabbed pager and its banners fill the
 * image carousel. A network-reconnected event asks the presenter to reload. releaseMemory undoes
 * the bus registration. Toolbar clicks and tab changes each report a click statistic before
 * acting.
 */
package com.yn.paopao.fragment.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.AppBarLayoutStateChangeListener;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.GlideImageBannerLoader;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.TabLayoutUtil;
import com.yn.club.rq.search.SearchActivity;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterEnterRoomSelf;
import com.yn.paopao.adapter.HotTalkPagerAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.NetWorkReConnectedEvent;
import com.yn.paopao.model.hot_chat.HotChatBanner;
import com.yn.paopao.model.room.RoomType;
import com.yn.paopao.model.room.RoomTypeResp2;
import com.yn.paopao.model.room.RoomTypeResp2Wrapper;
import com.yn.paopao.widget.tablayout.TabLayout;
import com.youth.banner.Banner;

import java.util.List;

public class ViewHotTalk extends BaseView implements IViewHotTalk{

    @BindView(R.id.banner_layout)
    Banner bannerPagers;

    @BindView(R.id.tl_container_tabs)
    TabLayout tl_container_tabs;

    @BindView(R.id.vp_container_pages)
    ViewPager vp_container_pages;

    @BindView(R.id.mAppbarLayout)
    AppBarLayout mAppbarLayout;

    @BindView(R.id.rl_toolbar)
    RelativeLayout toolBar;

    @BindView(R.id.cl_head)
    CollapsingToolbarLayout clHead;

    /**
     * Shown only while the app bar is fully collapsed, sized in initToolBar to cover the status
     * bar plus one 42dp row.
     */
    @BindView(R.id.view_finish)
    View finishView;

    public ViewHotTalk(View rootView) {
        super(rootView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        // Binding must come first because initToolBar and initBanner read layout params from the
        // bound fields.
        ButterKnife.bind(this, getContainer());
        initToolBar();
        initBanner();
        // Paired with unregister in releaseMemory; without this netConnected never receives
        // reconnect events.
        BusProvider.getInstance().register(this);
    }

    private void initToolBar() {
        int statusBarHeight = ScreenUtil.getStatusHeight(getContext());
        // Collapsed header height is the status bar plus two 42dp rows, e.g. a 72px status bar at
        // density 3 (42dp = 126px) gives 72 + 252 = 324px.
        clHead.setMinimumHeight(statusBarHeight + 2 * DensityUtil.dp2px(getContext(), 42));
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolBar.getLayoutParams();
        // Pushes the toolbar below the status bar so it is not drawn underneath it.
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        toolBar.setLayoutParams(layoutParams);
        CollapsingToolbarLayout.LayoutParams layoutParams2 = (CollapsingToolbarLayout.LayoutParams) finishView.getLayoutParams();
        // One 42dp row plus the status bar, half the extra height used for the header minimum.
        layoutParams2.height = statusBarHeight + DensityUtil.dp2px(getContext(), 42);
        finishView.setLayoutParams(layoutParams2);
        // The listener turns raw offset changes into states; only COLLAPSED shows finishView, and
        // EXPANDED and INTERMEDIATE both hide it.
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        finishView.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        finishView.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        finishView.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Sets only the banner size at startup; images arrive later through the list overload.
     */
    private void initBanner() {
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) bannerPagers.getLayoutParams();
        // Full screen width with a 360:138 aspect ratio
        layoutParams.width = ScreenUtil.getScreenWidth(getContext());
        // Integer math truncates, e.g. a 1080px wide screen gives 1080 * 138 / 360 = 414px.
        layoutParams.height = layoutParams.width * 138 / 360;
        bannerPagers.setLayoutParams(layoutParams);
    }



    /**
     * A null or empty list hides the banner and skips loader, listener and autoplay setup.
     */
    private void initBanner(List<HotChatBanner> datas) {
        if (datas == null || datas.size() == 0) {
            bannerPagers.setVisibility(View.GONE);
            return;
        }
        bannerPagers.setVisibility(View.VISIBLE);
        bannerPagers.setImageLoader(new GlideImageBannerLoader());

        // Position indexes the same list passed to setImages, so each click maps to the banner
        // that was shown.
        bannerPagers.setOnBannerListener(position -> {
            HotChatBanner chBanner = datas.get(position);
            BannerUtils.setListener(chBanner.getJump_type(), chBanner.getUrl(), this);
        });
        // Autoplay interval in milliseconds, so each image stays for 5 seconds.
        bannerPagers.setDelayTime(5000);
        bannerPagers.setImages(datas);
        bannerPagers.start();
    }

    @OnClick(R.id.tv_title)
    public void search() {
        StatisticsManager.getInstance().clickStatistics(20, 1, 0, null, "热聊-导航-搜索");
        IntentUtils.startActivity(getContext(), SearchActivity.class);
    }

    @OnClick(R.id.iv_home)
    public void home() {
        StatisticsManager.getInstance().clickStatistics(20, 2, 0, null, "热聊-导航-房间");
        // A new presenter is created on every click rather than kept on the view.
        PresenterEnterRoomSelf presenter = new PresenterEnterRoomSelf(getContext());
        presenter.enterRoom();
    }

    /**
     * Kept as a field so the page listener can look up room type and title by position.
     */
    private HotTalkPagerAdapter adapter;
    public void setAdapterDatas(List<RoomType> datas) {
        // A null or empty list leaves the pager and tabs as they were.
        if (datas != null && datas.size() > 0) {
            adapter = new HotTalkPagerAdapter(((BaseActivity)getContext()).getSupportFragmentManager(), datas);
            vp_container_pages.setAdapter(adapter);
            // Tabs are built from the adapter's page titles, so this must follow setAdapter.
            tl_container_tabs.setupWithViewPager(vp_container_pages);

            vp_container_pages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Reports the selected position, the room type id as a string, and the label
                    // with the tab title appended.
                    StatisticsManager.getInstance().clickStatistics(20, 3, position, String.valueOf(adapter.getRoomType(position).getId()), "热聊-房间分类-" + adapter.getPageTitle(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Indicator styling is applied after setupWithViewPager has created the tabs.
            TabLayoutUtil.setIndicator(tl_container_tabs);
        }
    }

    @Override
    public void onLoadSuccess(Object data) {
        super.onLoadSuccess(data);
        // Other payloads are handled only by the base class.
        if (data instanceof RoomTypeResp2Wrapper) {
            RoomTypeResp2Wrapper resp = (RoomTypeResp2Wrapper) data;
            // Room types go to the pager and banners to the carousel, both taken from the same
            // response body.
            setAdapterDatas(((RoomTypeResp2) resp.getData()).getTypes());
            initBanner(((RoomTypeResp2)resp.getData()).getBanners());
        }

    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void netConnected(NetWorkReConnectedEvent event) {
        // Reloads through the presenter whenever the network comes back, with the flag set to
        // true.
        getPresenter().loadData(true);
    }
}
