/*
 * Builds a home page with a navigation title, an auto-playing banner carousel, a block of up to
 * four entry images, a four-column grid of game types, and a tabbed ViewPager that holds one list
 * page per type. GangupPagePresenterImpl loads the data and calls the update methods back on this
 * view. updateTypeTabView must run before refreshRecyclerData can forward anything, because it
 * creates the adapter and the tabs. The banner listener is attached in initView and onRestart and
 * cleared in onDestroy. Auto-play starts in onResume and is released in onStop. Otto events keep
 * the avatar current and reload the data after the network reconnects.
 */
package com.yn.club.main.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.RecylcerViewPagerAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.ui.transform.CustomPagerTransformer;
import com.yn.club.base.ui.widget.NavBarTitle;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.groupchatroom.model.RequestCreateGangUpBean;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.adapter.DialogMainBannerPageAdpter;
import com.yn.club.main.contract.GangupPageContract;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.main.contract.presenter.GangupPagePresenterImpl;
import com.yn.club.main.model.BannersBean;
import com.yn.club.main.model.GangupPageBannerBean;
import com.yn.club.main.model.GangupPageRespone;
import com.yn.club.main.ui.activity.GamesListActivity;
import com.yn.club.main.util.GlideBannerLoader;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.rq.dialog.HomeTransWebDialog;
import com.yn.club.rq.grangup.ShowGangupRandoDialog;
import com.yn.club.rq.search.SearchActivity;
import com.yn.club.usercenter.event.LoginInEvent;
import com.yn.club.usercenter.event.LoginOutEvent;
import com.yn.club.usercenter.event.UserInfoChangeEvent;
import com.yn.paopao.activity.CreateRoomActivity;
import com.yn.paopao.event.NetWorkReConnectedEvent;
import com.yn.paopao.model.myroom.MyRoomModel;
import com.yn.paopao.widget.tablayout.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GangupPageFragment extends BasicFragment<GangupPageContract.IGangupPagePresenter> implements GangupPageContract.IGangupPageView, OnBannerListener, ViewPager.OnPageChangeListener {

    public static int RlRefresh = 3000;
    public static final String TAG = "GangupPageFragment";

    @BindView(R.id.nav_title)
    NavBarTitle mNavrTitle;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.banner_icon)
    LinearLayout mVgGangupIcon;
    /**
     * Holds one GangupListFragment per type; initTab binds mTlContain to it.
     */
    @BindView(R.id.vp_container_pages_gangup)
    ViewPager mVpContain;
    @BindView(R.id.tl_container_tabs)
    TabLayout mTlContain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    @BindView(R.id.iv_search)
    ImageView iv_search;


    /**
     * Holds the popup most recently built by createRoom; each call replaces it, and the click
     * lambdas dismiss whatever this field holds at that moment.
     */
    private PopupWindow pop;
    /**
     * Stays null until updateTypeTabView runs; refreshRecyclerData returns early while it is null.
     */
    private RecylcerViewPagerAdapter mAdapter;
    /**
     * Filled by index from the same bean list as mTypeTagBeans, so onPageSelected can read both at
     * one position.
     */
    private String[] mTitles;
    private List<GangupPageRespone.TypesBean> mTypeTagBeans;
    /**
     * Holds the last list given to updateBannerView; it gates startBanner and stopBanner, and
     * OnBannerClick indexes it by position.
     */
    private List<BannersBean> banner;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    public static GangupPageFragment newInstance() {
        GangupPageFragment fragment = new GangupPageFragment();
        return fragment;
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_gangup;
    }

    @Override
    protected GangupPageContract.IGangupPagePresenter installPresent() {
        // The presenter gets this view so it can call the update methods, getRoomInfo and
        // showGangupActivity.
        return new GangupPagePresenterImpl(this);
    }

    @Override
    protected void initView() {
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        // Only pull-down is enabled, which is why onLoadMore has an empty body.
        mRlRefresh.setEnableLoadMore(false);
        mRlRefresh.setEnableRefresh(true);
        mRlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes after 2000 ms whatever the child is doing; the actual reload
                // goes to the selected tab through refreshRecyclerData(true).
                refreshLayout.finishRefresh(2000);
                refreshRecyclerData(true);
            }
        });
        setFitsSystemWindows(true);
        addListener();
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returning true opts in to event registration, which the @Subscribe handlers at the end
        // rely on.
        return true;
    }


    @Override
    protected void onRestart() {
        // Re-attaches the banner listener that onDestroy clears.
        addListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBanner();
        //重写刷新用户信息
        mNavrTitle.setUserHead(UserManager.getInstance().getUser());
        // The refresh and the banner-display statistic run only while this page is user-visible;
        // setUserVisibleHint fires the same pair when visibility turns on, so both paths can run.
        if (getUserVisibleHint()) {
            refreshRecyclerData(false);
            StatisticsPresenter.getInstance().addClick("160-7","0",null,null,"banner展示");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // This can be called before the views are bound; the null checks in
            // refreshRecyclerData make it a no-op then.
            refreshRecyclerData(false);
            StatisticsPresenter.getInstance().addClick("160-7","0",null,null,"banner展示");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the carousel; onResume starts it again through startBanner.
        stopBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeListener();
    }

    /**
     * All three actions need a logged-in user and show the login dialog otherwise. For iv_room,
     * the presenter's checkCreateRoom result comes back through getRoomInfo, which opens the
     * createRoom popup.
     */
    @OnClick({R.id.iv_search, R.id.iv_room, R.id.iv_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (UserManager.getInstance().isLogin()) {
                    IntentUtils.startActivity(getContext(), SearchActivity.class);
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.iv_room:
                if (UserManager.getInstance().isLogin()) {
                    mPresent.checkCreateRoom(0);
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.iv_head:
                if (UserManager.getInstance().isLogin()) {
                    StatisticsPresenter.getInstance().addClick("170-1", "1",null,new String[]{"开黑"},"点头像进我的资料页");
                    MineActivity.launch(getActivity(), PageType.我的);
                } else {
                    LoginFragmentDialog.show();
                }
                break;
        }
    }

    /**
     * Shows a popup with two rows, one for the user's own room and one for the blind-date room. If
     * the model already has that room, a tap enters it by id; otherwise CreateRoomActivity is
     * launched with false or true. The window is dimmed while the popup is open.
     */
    public void createRoom(View view, MyRoomModel myRoomModel) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_create, null, false);
        // The popup is 145 dimen wide and wraps its height; popInit then makes it focusable.
        pop = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.widget_size_145), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popInit(pop);
        contentView.findViewById(R.id.ly_create_room).setOnClickListener(v -> {
            if (myRoomModel.getMy() != null) {
                EnterRoomManager.getInstance(getContext()).enterRoom(myRoomModel.getMy().getId());
            } else {
                CreateRoomActivity.launch(getContext(), false);
            }
            pop.dismiss();
        });
        contentView.findViewById(R.id.ly_create_love_room).setOnClickListener(v -> {
            if (myRoomModel.getBlind_date() != null) {
                EnterRoomManager.getInstance(getContext()).enterRoom(myRoomModel.getBlind_date().getId());
            } else {
                CreateRoomActivity.launch(getContext(), true);
            }
            pop.dismiss();
        });
        //开启遮罩
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        // Restores full alpha however the popup is dismissed, whether by a row tap or a touch
        // outside.
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getActivity().getWindow().getAttributes();
            params1.alpha = 1.0f;
            getActivity().getWindow().setAttributes(params1);
        });
        TextView tv_title1 = (TextView) contentView.findViewById(R.id.text1);
        TextView tv_title2 = (TextView) contentView.findViewById(R.id.text2);
        ImageView tv_img1 = (ImageView) contentView.findViewById(R.id.iv_img1);
        ImageView tv_img2 = (ImageView) contentView.findViewById(R.id.iv_img2);
        ImageView iv_room = (ImageView) contentView.findViewById(R.id.iv_room);
        ImageView iv_bind = (ImageView) contentView.findViewById(R.id.iv_bind);
        // The title, icon and badge are filled only for rooms that exist; otherwise the row keeps
        // its layout defaults.
        if (myRoomModel.getBlind_date() != null) {
            tv_title2.setText(myRoomModel.getBlind_date().getName());
            ImageLoaderUtils.loadIfGifCircle(tv_img2, myRoomModel.getBlind_date().getIcon(), R.mipmap.icon_placeholer_header, true);
            iv_bind.setVisibility(View.VISIBLE);
        }
        if (myRoomModel.getMy() != null) {
            tv_title1.setText(myRoomModel.getMy().getName());
            GlideUtils.load(getContext(), myRoomModel.getMy().getIcon(), tv_img1);
            ImageLoaderUtils.loadIfGifCircle(tv_img1, myRoomModel.getMy().getIcon(), R.mipmap.icon_placeholer_header, true);
            iv_room.setVisibility(View.VISIBLE);
        }
        showPop(pop, view);
    }

    @SuppressLint("NewApi")
    public void showPop(PopupWindow pop, View view) {
        // Offsets the popup 100 px right and 65 px down from the anchor. The Gravity overload
        // needs API 19, hence the lint suppression.
        pop.showAsDropDown(view, 100, 65, Gravity.START);
    }

    /**
     * 控件的属性初始化
     */
    public void popInit(PopupWindow pop) {
        // A non-null background together with outside-touchable lets a tap outside close the
        // popup; focusable lets it take key events such as back.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
    }

    /**
     * Acts as a deferred factory that the adapter calls to build each tab's page. Only typeId and
     * name reach the new fragment; mType is stored but not passed on.
     */
    private static class RecyclerFragmentCreater implements RecylcerViewPagerAdapter.IRecyclerFragment {
        private String mType;
        private String typeId;
        private String name;

        public RecyclerFragmentCreater(String type, String id, String name) {
            mType = type;
            typeId = id;
            this.name = name;
        }

        @Override
        public Fragment createFragment() {
            return GangupListFragment.instance(typeId, name);
        }
    }

    /**
     * Forwards to the selected tab's fragment through onFragmentVisible. isPull is true from
     * pull-to-refresh and false when the page becomes visible. The position check keeps getItem
     * within the adapter's count.
     */
    private void refreshRecyclerData(boolean isPull) {
        if (mTlContain == null || mAdapter == null) {
            return;
        }
        int position = mTlContain.getSelectedTabPosition();
        if (position < mAdapter.getCount()) {
            Fragment fragment = mAdapter.getItem(position);
            // Only BasicFragment pages that are not detached are told to refresh.
            if (fragment instanceof BasicFragment) {
                if (!((BasicFragment) fragment).isDetached()) {
                    ((BasicFragment) fragment).onFragmentVisible(isPull);
                }
            }
        }
    }

    private void addListener() {
        if (mBanner != null) {
            mBanner.setOnBannerListener(this);
        }
    }

    private void removeListener() {
        if (mBanner != null) {
            mBanner.setOnBannerListener(null);
        }

    }

    /**
     * Needs a non-empty list, whereas stopBanner only needs a non-null one, so an empty list is
     * still released on stop.
     */
    private void startBanner() {
        if (mBanner != null && mBanner.getVisibility() == View.VISIBLE && banner != null && banner.size() > 0)
            mBanner.startAutoPlay();
    }

    private void stopBanner() {
        if (mBanner != null && mBanner.getVisibility() == View.VISIBLE && banner != null) {
            mBanner.releaseBanner();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Logs two statistics, then dispatches the banner's link. href_type must be a decimal
        // integer string, because Integer.valueOf throws NumberFormatException otherwise.
        StatisticsPresenter.getInstance().addClick("160-6", String.valueOf(position), banner.get(position).getId(), new String[]{banner.get(position).getHref_location()}, "开黑banner");
        StatisticsPresenter.getInstance().addClick("20-3", "" + position, banner.get(position).getHref_location(), null, "热聊-banner点击");
        BannersBean bannersBean = banner.get(position);
        BannerUtils.setListener(Integer.valueOf(bannersBean.getHref_type()), bannersBean.getHref_location(), getContext());
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // mTypeTagBeans has the same size as mTitles, since both come from one list in
        // updateTypeTabView; this length check therefore covers both.
        if (mTitles.length > position)
            StatisticsPresenter.getInstance().addClick("20-4", "" + position, mTypeTagBeans.get(position).getId(), new String[]{mTitles[position]}, "热聊-标签选择");
    }

    @Override
    public void updateCreateGangupResult(RequestCreateGangUpBean result) {
        // Receives the presenter's result after createGangup and enters the room by its id.
        EnterRoomManager.getInstance(getActivity()).enterRoomAndCreateGangUp(result.getId());
    }

    /**
     * Lays the types out four per row, so 10 types give rows of 4, 4 and 2. A tap opens
     * GamesListActivity with the type's id and name as extras.
     */
    @Override
    public void updateGame(List<GangupPageRespone.TypesBean> dataList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        DialogMainBannerPageAdpter pageAdpter = new DialogMainBannerPageAdpter(getActivity(), dataList);
        pageAdpter.setMessageOnClick((position, item) -> {
            GangupPageRespone.TypesBean bean = (GangupPageRespone.TypesBean) item;
            Intent intent = new Intent(getContext(), GamesListActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("name", bean.getName());
            IntentUtils.startActivity(getContext(), intent);
        });
        recycler_view.setLayoutManager(gridLayoutManager);
        recycler_view.setAdapter(pageAdpter);
    }

    /**
     * A null list hides the carousel, but an empty one still shows it. The field is assigned first
     * so that startBanner and OnBannerClick see the same list.
     */
    @Override
    public void updateBannerView(List<BannersBean> banner) {
        this.banner = banner;
        if (banner != null) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setClipToPadding(false);
            int padding = DensityUtil.dp2px(getContext(), 28);
            // 28 dp of side padding with clipToPadding off lets the neighbouring pages peek in, 6
            // dp apart; pages advance every 5000 ms.
            mBanner.setPadding(padding, 0, padding, 0);
            mBanner.setPageTransformer(false, new CustomPagerTransformer());
            int pageMargin = DensityUtil.dp2px(getContext(), 6);
            mBanner.setPageMargin(pageMargin);
            mBanner.setBannerStyle(0);
            mBanner.setAddFristAndEnd(false);
            mBanner.setImageLoader(new GlideBannerLoader());
            mBanner.setDelayTime(5000);
            mBanner.setImages(banner);
            mBanner.start();
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateGangupIconView(List<GangupPageBannerBean> list) {
        // A null or empty list hides the block; otherwise the old views are removed first, so a
        // repeated call does not stack copies.
        if (list != null && list.size() != 0) {
            mVgGangupIcon.setVisibility(View.VISIBLE);
            mVgGangupIcon.removeAllViews();
            View view = createBannerView(list);
            mVgGangupIcon.addView(view);
        } else {
            mVgGangupIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates a four-slot layout, and each bean's id (1 to 4) picks its slot. A fresh listener is
     * built per bean so that it captures that bean's jump data. Beans with other ids are ignored.
     * With duplicate ids, the later bean sets the image and listener.
     */
    private View createBannerView(List<GangupPageBannerBean> list) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_gangup_view, null);
        ImageView random = view.findViewById(R.id.random);
        ImageView gonghui = view.findViewById(R.id.gonghui);
        ImageView team = view.findViewById(R.id.team);
        ImageView messagePlay = view.findViewById(R.id.messagePlay);
        for (GangupPageBannerBean bean : list) {
            // The first switch logs a statistic per view; the second performs the action.
            View.OnClickListener listener = (v) -> {
                switch (v.getId()) {
                    case R.id.random:
                        StatisticsPresenter.getInstance().addClick("170-2", "0", null, null, "开黑入口（左）");
                        break;
                    case R.id.team:
                        StatisticsPresenter.getInstance().addClick("170-2", "0", null, null, "开黑入口（下）");
                        break;
                    case R.id.messagePlay:
                        StatisticsPresenter.getInstance().addClick("170-2", "0", null, null, "开黑入口（右下)");
                        break;
                    case R.id.gonghui:
                        StatisticsPresenter.getInstance().addClick("170-2", "0", null, null, "开黑入口（右上)");
                        StatisticsPresenter.getInstance().addClick("170-2", "0", null, null, "开黑入口（右下)");
                        break;
                }
                switch (v.getId()) {
                    case R.id.team:
                        // Needs login; the presenter's answer arrives in updateCreateGangupResult.
                        if (UserManager.getInstance().isLogin()) {
                            mPresent.createGangup();
                        } else {
                            LoginFragmentDialog.show();
                        }
                        break;
                    case R.id.gonghui:
                    case R.id.messagePlay:
                        // These two slots jump without a login check.
                        BannerUtils.setListener(bean.getJump_type(), bean.getJump_url(), getActivity());
                        break;
                    case R.id.random:
                        if (UserManager.getInstance().isLogin()) {
                            // A jump_url equal to "black_rand" opens the random dialog with this
                            // bean; any other value, including null, takes the generic jump.
                            if (TextUtils.equals(bean.getJump_url(), "black_rand")) {
                                ShowGangupRandoDialog dialog = new ShowGangupRandoDialog();
                                dialog.setData(bean);
                                dialog.show(getFragmentManager(), "");
                            } else {
                                BannerUtils.setListener(bean.getJump_type(), bean.getJump_url(), getActivity());
                            }
                        } else {
                            LoginFragmentDialog.show();
                        }
                        break;
                }

            };
            switch (bean.getId()) {
                case 1:
                    ImageLoaderUtils.loadIfGif(random, bean.getPic_path(), R.mipmap.icon_placeholer_main_left);
                    random.setOnClickListener(listener);
                    break;
                case 2:
                    ImageLoaderUtils.loadIfGif(gonghui, bean.getPic_path(), R.mipmap.icon_placeholer_main_right);
                    gonghui.setOnClickListener(listener);
                    break;
                // Id 3 loads its image into team but attaches its listener to both team and
                // messagePlay; an id 4 bean later in the list replaces the messagePlay listener.
                case 3:
                    ImageLoaderUtils.loadIfGif(team, bean.getPic_path(), R.mipmap.icon_placeholer_main_bot);
                    messagePlay.setOnClickListener(listener);
                    team.setOnClickListener(listener);
                    break;
                case 4:
                    ImageLoaderUtils.loadIfGif(messagePlay, bean.getPic_path(), R.mipmap.icon_placeholer_main_botm);
                    messagePlay.setOnClickListener(listener);
                    break;
            }
        }
        return view;
    }

    @Override
    public void updateTypeTabView(List<GangupPageRespone.TypesBean> beans) {
        // A null list is ignored, so the previous tabs and pages stay.
        if (beans != null) {
            mTypeTagBeans = beans;
            initViewPager(beans);
            initTab(beans);
        }
    }

    /**
     * Builds titles and page factories by index, so 3 types give 3 titles and 3 factories in the
     * same order.
     */
    private void initViewPager(List<GangupPageRespone.TypesBean> beans) {
        int size = beans.size();
        mTitles = new String[size];
        List<RecylcerViewPagerAdapter.IRecyclerFragment> fragmentCreaters = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            GangupPageRespone.TypesBean tag = beans.get(i);
            mTitles[i] = tag.getName();
            fragmentCreaters.add(new RecyclerFragmentCreater(tag.getType(), tag.getId(), tag.getName()));
        }
        // The child fragment manager makes the list pages belong to this fragment.
        mAdapter = new RecylcerViewPagerAdapter(getChildFragmentManager(), fragmentCreaters, mTitles);
        mVpContain.addOnPageChangeListener(this);
        mVpContain.setAdapter(mAdapter);
    }

    /**
     * setupWithViewPager must come after the adapter is set so that the tabs exist. getTabAt(i)
     * then relies on the tab count matching the bean count.
     */
    private void initTab(List<GangupPageRespone.TypesBean> beans) {
        int padding = DensityUtil.dp2px(getContext(), 7);
        mTlContain.setTabPaddingStart(0);
        mTlContain.setTabPaddingEnd(0);
        mTlContain.setClipToPadding(false);
        // Indents the first tab by 14 dp, twice the 7 dp padding.
        mTlContain.setPadding(padding * 2, 0, 0, 0);
        mTlContain.setupWithViewPager(mVpContain);
        if (beans != null) {
            int size = beans.size();
            for (int i = 0; i < size; i++) {
                View view = View.inflate(getContext(), R.layout.item_tab_custom_layout2, null);
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mTlContain.getTabAt(i).setCustomView(view);
            }
        }
    }

    @Override
    public void showGangupActivity(HomeActivityInfo info) {
        // A null info is ignored; otherwise the web dialog loads its URL.
        if (info != null)
            HomeTransWebDialog.show(getFragmentManager()).loadUrl(info.getUrl());
    }

    @Override
    public void getRoomInfo(MyRoomModel myRoomModel) {
        // The popup is anchored to the search icon, not to the room icon that was tapped.
        createRoom(iv_search, myRoomModel);
    }

    @Subscribe
    public void loginSuccess(LoginInEvent loginInEvent) {
        // Reads the user from UserManager after login, whereas onUserInfoChangeEvent takes the
        // info the event carries.
        mNavrTitle.setUserHead(UserManager.getInstance().getUser());
    }

    @Subscribe
    public void onUserInfoChangeEvent(UserInfoChangeEvent event) {
        //重写刷新用户信息
        mNavrTitle.setUserHead(event.getUserInfo());
    }

    @Subscribe
    public void loginOut(LoginOutEvent loginOutEvent) {
        Log.d("loginOut", "loginOut" + getClass().getSimpleName());
        // A null user clears the avatar after logout.
        mNavrTitle.setUserHead(null);
    }

    @Subscribe
    public void netConnected(NetWorkReConnectedEvent event) {
        // Reloads the page through the presenter, passing true, once the network is reachable
        // again.
        mPresent.loadData(true);
    }

}
