/*
 * Drives the lobby screen: the presenter built in installPresent takes this fragment as its view,
 * and its update callbacks fill a banner carousel, up to three rank avatars, up to three
 * confession avatars, one couple pair and a tab strip whose pages are created on demand per type
 * id. Header clicks are gated by login state and either launch screens or hand room checks to the
 * presenter, whose answers can return through getRoomInfo, enterRoomView or gotoCreateRoomView.
 * The banner list field is shared by carousel setup, banner clicks and the autoplay start and stop
 * tied to onResume and onStop. Otto subscriptions keep the nav title avatar in step with login,
 * logout and profile changes, and a network reconnect triggers a full reload.
 */
package com.yn.club.main.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.RecylcerViewPagerAdapter;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.ui.transform.CustomPagerTransformer;
import com.yn.club.base.ui.widget.NavBarTitle;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.contract.AmusementPageContract;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.main.contract.presenter.AmusementPagePresenterImpl;
import com.yn.club.main.model.AmusementPageRespone;
import com.yn.club.main.model.BannersBean;
import com.yn.club.main.util.GlideBannerLoader;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.ranklist.ui.activity.SoundRoomRankActivity;
import com.yn.club.ranklistcp.activity.CpRankListActivity;
import com.yn.club.rankliststar.activity.StarRankListAcitivy;
import com.yn.club.rq.dialog.HomeTransWebDialog;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 娱乐大厅页面
 */
public class AmusementPageFragment extends BasicFragment<AmusementPageContract.IAmusementPagePresenter> implements AmusementPageContract.IAmusementPageView, OnBannerListener, ViewPager.OnPageChangeListener {


    public static final String TAG = "AmusementPageFragment";

    /*标题栏*/
    @BindView(R.id.amusement_nav_title)
    NavBarTitle mNavrTitle;

    /*轮播图*/
    @BindView(R.id.banner)
    Banner mBanner;

    /*标签栏*/
    @BindView(R.id.tl_container_tabs)
    TabLayout mTlContain;

    /*页面内容*/
    @BindView(R.id.vp_container_pages_hottalk)
    ViewPager mVpContain;

    /**
     * Besides its own click, this icon is the anchor view for the room popup opened from
     * getRoomInfo.
     */
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_room)
    ImageView iv_room;

    @BindView(R.id.iv_create_hall_up)
    AppCompatImageView mIvCreateHallUp;

    /*更多排行榜*/
    @BindView(R.id.iv_rank_more)
    ImageView mIvRankMore;

    /*第一名*/
    @BindView(R.id.iv_rank_frist)
    CircleImageView mCvRankFrist;
    /*第二名*/
    @BindView(R.id.iv_rank_seconde)
    CircleImageView mCvRankSeconde;
    /*第三名*/
    @BindView(R.id.iv_rank_three)
    CircleImageView mCvRankThree;

    /*第一名容器*/
    @BindView(R.id.rl_ranlist_first)
    ViewGroup mVgRankFrist;
    /*第二名容器*/
    @BindView(R.id.rl_ranlist_seconde)
    ViewGroup mVgRankSeconde;
    /*第三名容器*/
    @BindView(R.id.rl_ranlist_three)
    ViewGroup mVgRankThree;

    /*第一个真情表白*/
    @BindView(R.id.iv_nice_star_frist)
    ImageView iv_nice_star_frist;
    /*第二个真情表白*/
    @BindView(R.id.iv_nice_star_second)
    ImageView iv_nice_star_second;
    /*第三个真情表白*/
    @BindView(R.id.iv_nice_star_three)
    ImageView iv_nice_star_three;

    /*第一个CP*/
    @BindView(R.id.iv_nice_cp_frist)
    ImageView iv_nice_cp_frist;
    /*第二个CP*/
    @BindView(R.id.iv_nice_cp_second)
    ImageView iv_nice_cp_second;

    /*第一个真情告白*/
    @BindView(R.id.rl_nice_star_first)
    ViewGroup rl_nice_star_first;
    /*第二个真情表白*/
    @BindView(R.id.rl_nice_star_second)
    ViewGroup rl_nice_star_second;
    /*第三个真情表白*/
    @BindView(R.id.rl_nice_star_three)
    ViewGroup rl_nice_star_three;

    /*第一个CP*/
    @BindView(R.id.rl_nice_cp_first)
    ViewGroup rl_nice_cp_first;
    /*第二个CP*/
    @BindView(R.id.rl_nice_cp_second)
    ViewGroup rl_nice_cp_second;

    /**
     * Tab titles, one per type, index-aligned with mTypeTagBeans and mFragments by initData.
     */
    private String[] mTitles;
    private List<RecylcerViewPagerAdapter.IRecyclerFragment<?>> mFragments;
    private RecylcerViewPagerAdapter mAdapter;
    private List<AmusementPageRespone.TypesBean> mTypeTagBeans;
    /**
     * Last banner list from the presenter; the banner click handler and the start and stop helpers
     * all read it, so clicks index into the same list given to setImages.
     */
    private List<BannersBean> banner;

    /**
     * The presenter receives this fragment as its view, so its results come back through the
     * update callbacks and room callbacks below.
     */
    @Override
    protected AmusementPageContract.IAmusementPagePresenter installPresent() {
        return new AmusementPagePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_amusement;
    }

    @Override
    protected void initView() {
        // Runs once the layout is bound; the banner click listener attached here is attached again
        // in onRestart and cleared in onDestroy.
        setFitsSystemWindows(true);
        addListener();
    }


    private void HiddenRankView() {
        // Hides all three rank containers and the more-rank icon; updateRankView only turns them
        // visible, one per available entry.
        mVgRankFrist.setVisibility(View.GONE);
        mVgRankSeconde.setVisibility(View.GONE);
        mVgRankThree.setVisibility(View.GONE);
        mIvRankMore.setVisibility(View.GONE);
    }

    /**
     * 设置需要监听事件的控件
     */
    @OnClick({R.id.iv_head, R.id.vg_rank_list, R.id.vg_nice_star_list, R.id.vg_nice_cp_list,
            R.id.iv_search, R.id.iv_create_hall_up, R.id.iv_room})
    public void onClick(View view) {

        // Login gate: for every bound view except the head avatar, a logged-out user gets a
        // statistics record and the login dialog, and the switch is never reached.
        if (!UserManager.getInstance().isLogin() && view.getId() != R.id.iv_head) {
            StatisticsPresenter.getInstance().addClick("170-1", "2", null,
                    new String[]{"娱乐大厅"}, "点头像进我的资料页");
            LoginFragmentDialog.show();
            return;
        }

        switch (view.getId()) {

            // The head avatar reaches the switch even when logged out; it then opens the login
            // dialog, and opens the profile screen when logged in.
            case R.id.iv_head:
                //头像
                if (UserManager.getInstance().isLogin()) {
                    //登录后我的信息
                    MineActivity.launch(getActivity(), PageType.我的);
                } else {
                    LoginFragmentDialog.show();
                }
                break;

            case R.id.iv_search:
                //搜索
                if (UserManager.getInstance().isLogin()) {
                    IntentUtils.startActivity(getContext(), SearchActivity.class);
                } else {
                    LoginFragmentDialog.show();
                }
                break;

            case R.id.vg_nice_star_list:
                //真情抛白
                StarRankListAcitivy.launch(getActivity());
                // Page info is requested again with the argument -1 right after launching the list
                // screen; the couple list case does the same.
                mPresent.getAmusementPageInfo(-1);
                break;

            case R.id.vg_nice_cp_list:
                //cp排名
                CpRankListActivity.launch(getActivity());
                mPresent.getAmusementPageInfo(-1);
                break;

            case R.id.vg_rank_list:
                //音乐排行榜
                IntentUtils.startActivity(getContext(), SoundRoomRankActivity.class);
                break;

            case R.id.iv_room:
                //创建房间
                if (UserManager.getInstance().isLogin()) {
                    // The room check is handed to the presenter with argument 0; a result can come
                    // back as getRoomInfo, enterRoomView or gotoCreateRoomView.
                    mPresent.checkCreateRoom(0);
                } else {
                    LoginFragmentDialog.show();
                }
                break;

            case R.id.iv_create_hall_up:
                //登陆后创建房间
                if (UserManager.getInstance().isLogin()) {
                    //处于房间内，并且为房主
                    if (RoomControlManager.getInstance().isInRoom() && RoomDetailManager.getInstance().isRoomOwner()) {
                        // An owner who is already inside a room is sent straight back to the
                        // current room id; any other logged-in user goes through the presenter's
                        // room validity check.
                        EnterRoomManager.getInstance(getActivity()).enterRoom(
                                RoomControlManager.getInstance().getCurrentRoomId());
                    } else {
                        //检查房间
                        mPresent.checkValideRoomInfo();
                    }
                } else {
                    LoginFragmentDialog.show();
                    // A logged-out user gets both the login dialog and a short toast.
                    ToastUtils.showShort("请先登录");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showAmusementActivity(HomeActivityInfo homeActivityInfo) {
        // Null activity info shows nothing; otherwise a web dialog opens on the fragment manager
        // and loads the info's URL.
        if (homeActivityInfo != null) {
            HomeTransWebDialog.show(getFragmentManager()).loadUrl(homeActivityInfo.getUrl());
        }
    }

    @Override
    public void enterRoomView(String room_id) {
        EnterRoomManager.getInstance(getActivity()).enterRoom(room_id);
    }

    @Override
    public void gotoCreateRoomView() {
        IntentUtils.startActivity(getActivity(), CreateRoomActivity.class);
    }

    @Override
    protected void onRestart() {
        // Re-attaches the banner click listener that onDestroy clears.
        addListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay resumes here and is released in onStop; startBanner only plays when the banner
        // is visible and holds at least one item.
        startBanner();

        if (mNavrTitle != null) {
            // The header avatar is refreshed from the current user every time the page returns to
            // the foreground.
            mNavrTitle.setUserHead(UserManager.getInstance().getUser());
        }

        // When this page is the visible one, the selected tab's list is refreshed and a banner
        // impression recorded; setUserVisibleHint does the same on becoming visible inside a
        // pager, so both resume and page switches are covered.
        if (getUserVisibleHint()) {
            refreshRecyclerData(false);
            StatisticsPresenter.getInstance().addClick("160-9", "0", null, null, "banner展示");
        }
        StatisticsPresenter.getInstance().addClick("160-0", "2", null, null, "进入娱乐大厅");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only a switch to visible triggers work; becoming hidden does nothing beyond the base
        // call.
        if (isVisibleToUser) {
            refreshRecyclerData(false);
            StatisticsPresenter.getInstance().addClick("160-9", "0", null, null, "banner展示");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startBanner in onResume so the carousel does not keep cycling while the
        // fragment is stopped.
        stopBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeListener();
    }


    private void refreshRecyclerData(boolean isRefresh) {
        // Forwards a visibility notice to the child page of the selected tab, and does nothing
        // before updateTypeTabView has built the adapter. Example: with three tabs and tab 1
        // selected, pos is 1, 1 < 3, so page 1 gets onFragmentVisible(false) if it is an attached
        // BasicFragment.
        if (mTlContain != null && mAdapter != null) {
            int pos = mTlContain.getSelectedTabPosition();
            // Guards against a selected tab position beyond the adapter's page count.
            if (pos < mAdapter.getCount()) {
                Fragment item = mAdapter.getItem(pos);
                if (item instanceof BasicFragment && !item.isDetached()) {
                    ((BasicFragment) item).onFragmentVisible(isRefresh);
                }
            }
        }
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected boolean needRegisterEvent() {
        // The @Subscribe handlers below rely on the fragment being registered for events;
        // returning true asks the base class for that registration.
        return true;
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

    private void startBanner() {
        // Autoplay needs a visible banner and a non-empty list; an empty list from
        // updateBannerView still makes the banner visible but never starts play.
        if (mBanner != null && mBanner.getVisibility() == View.VISIBLE && banner != null && banner.size() > 0) {
            mBanner.startAutoPlay();
        }
    }

    private void stopBanner() {
        // Unlike startBanner, a non-null but empty list still releases the banner.
        if (mBanner != null && mBanner.getVisibility() == View.VISIBLE && banner != null) {
            mBanner.releaseBanner();
        }
    }

    /**
     * 点击轮播图
     *
     * @param position 选着的位置
     */
    @Override
    public void OnBannerClick(int position) {
        // position indexes the stored banner list, so updateBannerView must have run before a
        // click. Two statistics records go out per click, one with the item id and one with the
        // link; then href_type is parsed with Integer.valueOf, which throws NumberFormatException
        // for non-numeric text, and BannerUtils routes by that type and the link.
        String[] values = {banner.get(position).getHref_location()};
        StatisticsPresenter.getInstance().addClick("160-8"
                , String.valueOf(position), banner.get(position).getId(), values, "娱乐banne");
        StatisticsPresenter.getInstance().addClick("20-3",position+"", banner.get(position).getHref_location(),null, "热聊-banner点击");
        BannersBean bannersBean = banner.get(position);
        BannerUtils.setListener(Integer.valueOf(bannersBean.getHref_type()), bannersBean.getHref_location(), getContext());
    }

    @Override
    public void updateBannerView(List<BannersBean> banner) {
        // The list is stored before any view work so the helpers and click handler see the same
        // data; a null list hides the banner while an empty one still shows it.
        this.banner = banner;
        if (banner != null) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setClipToPadding(false);
            // 28dp side padding with clipToPadding turned off lets neighbouring pages show at both
            // edges, with 6dp between pages and CustomPagerTransformer animating the swipe.
            int padding = DensityUtil.dp2px(getContext(), 28.0F);
            mBanner.setPadding(padding, 0, padding, 0);
            mBanner.setPageTransformer(false, new CustomPagerTransformer());
            mBanner.setPageMargin(DensityUtil.dp2px(getContext(), 6.0F));
            mBanner.setBannerStyle(0);
            //设置是否在首尾添加新的一项图片，以可以保证显示的每一项都是连续的
            mBanner.setAddFristAndEnd(false);
            mBanner.setImageLoader(new GlideBannerLoader());
            // Slides advance every 5000 ms once started.
            mBanner.setDelayTime(5000);
            mBanner.setImages(banner);
            mBanner.start();
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRankView(List<AmusementPageRespone.RankBean> rankBeans) {
        // Containers are only switched on, one per entry: with two entries the first and second
        // avatars load and the third container keeps whatever visibility it had. The more-rank
        // icon appears as soon as one entry exists.
        if (rankBeans != null) {
            if (rankBeans.size() > 0) {
                //排行榜
                mIvRankMore.setVisibility(View.VISIBLE);
                mVgRankFrist.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), rankBeans.get(0).getAvatar(), mCvRankFrist, R.mipmap.icon_placeholer_header);
            }
            if (rankBeans.size() > 1) {
                mVgRankSeconde.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), rankBeans.get(1).getAvatar(), mCvRankSeconde, R.mipmap.icon_placeholer_header);
            }
            if (rankBeans.size() > 2) {
                mVgRankThree.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), rankBeans.get(2).getAvatar(), mCvRankThree, R.mipmap.icon_placeholer_header);
            }
        }
    }

    @Override
    public void updateLovesView(List<AmusementPageRespone.LovesBean> mLoves) {
        // Same pattern as the rank row, showing each confession's sender avatar; every entry used
        // needs a non-null sender_info.
        if (mLoves != null) {
            if (mLoves.size() > 0) {
                rl_nice_star_first.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), mLoves.get(0).getSender_info().getAvatar(), iv_nice_star_frist, R.mipmap.icon_placeholer_header);
            }
            if (mLoves.size() > 1) {
                rl_nice_star_second.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), mLoves.get(1).getSender_info().getAvatar(), iv_nice_star_second, R.mipmap.icon_placeholer_header);
            }
            if (mLoves.size() > 2) {
                rl_nice_star_three.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), mLoves.get(2).getSender_info().getAvatar(), iv_nice_star_three, R.mipmap.icon_placeholer_header);
            }
        }
    }

    @Override
    public void updateCpView(List<AmusementPageRespone.CouplesBean> mCpLovers) {
        // Only the first couple is used: its sender fills the first slot and its receiver the
        // second. Both containers show even when an info object is null, and that image is then
        // left as it was. Example: a list of five couples still shows just one pair.
        if (mCpLovers != null && mCpLovers.size() > 0) {
            rl_nice_cp_first.setVisibility(View.VISIBLE);
            if (mCpLovers.get(0).getSender_info()!=null) {
                GlideUtils.load(getContext(), mCpLovers.get(0).getSender_info().getAvatar(), iv_nice_cp_frist, R.mipmap.icon_placeholer_header);
            }
            rl_nice_cp_second.setVisibility(View.VISIBLE);
            if (mCpLovers.get(0).getReceiver_info()!=null) {
                GlideUtils.load(getContext(), mCpLovers.get(0).getReceiver_info().getAvatar(), iv_nice_cp_second, R.mipmap.icon_placeholer_header);
            }
        }
    }

    @Override
    public void updateTypeTabView(List<AmusementPageRespone.TypesBean> typeTags) {
        // A null list keeps the existing tabs. The order matters: initData builds the titles and
        // page creators the adapter needs, initViewPager installs the adapter, and initTab binds
        // the strip so getTabAt finds one tab per type.
        if (typeTags != null) {
            this.mTypeTagBeans = typeTags;
            initData();
            initViewPager();
            initTab();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // initData fills mTitles and mTypeTagBeans in parallel, so the bound check on mTitles also
        // protects the list lookup; each selection sends two statistics records with the type id
        // and title.
        if (mTitles.length > position) {
            StatisticsPresenter.getInstance().addClick("20-4", "" + position, mTypeTagBeans.get(position).getId(),
                    new String[]{mTitles[position]}, "热聊-标签选择");
            StatisticsPresenter.getInstance().addClick("170-3", "" + position, mTypeTagBeans.get(position).getId(),
                    new String[]{mTitles[position]}, "娱乐-大厅板块");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initData() {
        // Titles and page creators are index-aligned with mTypeTagBeans; each creator stores only
        // the type id and builds its list fragment when the adapter asks for it.
        mTitles = new String[mTypeTagBeans.size()];
        mFragments = new ArrayList(mTitles.length);

        AmusementPageRespone.TypesBean typesBean;
        for (int i = 0; i < mTypeTagBeans.size(); i++) {
            typesBean = mTypeTagBeans.get(i);
            mTitles[i] = typesBean.getName();
            mFragments.add(new RecyclerFragmentCreater(typesBean.getId()));

        }
    }

    private void initViewPager() {
        // The child fragment manager makes the list pages children of this fragment.
        mAdapter = new RecylcerViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        mVpContain.addOnPageChangeListener(this);
        mVpContain.setAdapter(mAdapter);
    }

    private void initTab() {
        mTlContain.setDrawbleUrl(true, Color.RED, 0xFF909090);
        // More than six types selects tab mode 0, six or fewer mode 1; for example seven types
        // give mode 0.
        if (mTypeTagBeans != null && mTypeTagBeans.size() > 6) {
            mTlContain.setTabMode(0);
        } else {
            mTlContain.setTabMode(1);
        }
        //将ViewPager与TabLayout绑定，然后两者就会联动了
        mTlContain.setupWithViewPager(mVpContain);
        if (mTypeTagBeans != null) {
            // Each tab gets a freshly inflated custom view and its type's icon; getTabAt(i) relies
            // on setupWithViewPager having created one tab per adapter page.
            for (int i = 0, size = mTypeTagBeans.size(); i < size; i++) {
                View view = View.inflate(getContext(), R.layout.item_tab_custom_layout, null);
                mTlContain.getTabAt(i).setCustomView(view);
                mTlContain.getTabAt(i).setIcon(mTypeTagBeans.get(i).getIcon(), i);
            }
        }
    }

    /**
     * 网络连接正常
     *
     * @param event
     */
    @Subscribe
    public void netConnected(NetWorkReConnectedEvent event) {
        // After the network comes back, the presenter reloads the page data with true.
        mPresent.loadData(true);
    }


    /**
     * Deferred factory held by the pager adapter: it keeps a type id and creates the matching list
     * fragment on demand.
     */
    private static class RecyclerFragmentCreater implements RecylcerViewPagerAdapter.IRecyclerFragment {

        private String typeId;

        public RecyclerFragmentCreater(String typeId) {
            this.typeId = typeId;
        }

        @Override
        public Fragment createFragment() {
            return AmusementListFragment.instance(typeId);
        }
    }

    /**
     * Most recent room popup; the entry click lambdas dismiss through this field, so it points at
     * their popup until createRoom runs again.
     */
    private PopupWindow pop;

    public void createRoom(View view, MyRoomModel last) {
        // Builds a popup with an ordinary-room entry and a blind-date-room entry. Each entry
        // enters the user's existing room of that kind when the model has one, otherwise launches
        // room creation with false or true; rooms that exist also show their name, circular icon
        // and play-state marker.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View savePopView = inflater.inflate(R.layout.pop_create, null, false);
        pop = new PopupWindow(savePopView, getResources().getDimensionPixelSize(R.dimen.widget_size_145), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popInit(pop);
        savePopView.findViewById(R.id.ly_create_room).setOnClickListener(v -> {
            if (last.getMy() != null) {
                EnterRoomManager.getInstance(getContext()).enterRoom(last.getMy().getId());
            } else {
                CreateRoomActivity.launch(getContext(), false);
            }
            pop.dismiss();

        });
        savePopView.findViewById(R.id.ly_create_love_room).setOnClickListener(v -> {
            if (last.getBlind_date() != null) {
                EnterRoomManager.getInstance(getContext()).enterRoom(last.getBlind_date().getId());
            } else {
                CreateRoomActivity.launch(getContext(), true);
            }
            pop.dismiss();

        });
        // The whole activity window is dimmed to alpha 0.5 before showing, and the dismiss
        // listener below is what restores full opacity.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;//更改透明度0.0-1.0
        getActivity().getWindow().setAttributes(params);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getActivity().getWindow().getAttributes();
            params1.alpha = 1f;//更改透明度0.0-1.0
            getActivity().getWindow().setAttributes(params1);
        });
        TextView my_room_text = (TextView) savePopView.findViewById(R.id.text1);
        TextView love_room_text = (TextView) savePopView.findViewById(R.id.text2);

        ImageView my_icon_text = (ImageView) savePopView.findViewById(R.id.iv_img1);
        ImageView love_icon_text = (ImageView) savePopView.findViewById(R.id.iv_img2);

        ImageView my_playstate = (ImageView) savePopView.findViewById(R.id.iv_room);
        ImageView love_playstate = (ImageView) savePopView.findViewById(R.id.iv_bind);
        if (last.getBlind_date() != null) {
            love_room_text.setText(last.getBlind_date().getName());
            ImageLoaderUtils.loadIfGifCircle(love_icon_text, last.getBlind_date().getIcon(), R.mipmap.icon_placeholer_header, true);
            love_playstate.setVisibility(View.VISIBLE);
        }
        if (last.getMy() != null) {
            my_room_text.setText(last.getMy().getName());
            GlideUtils.load(getContext(), last.getMy().getIcon(), my_icon_text);
            ImageLoaderUtils.loadIfGifCircle(my_icon_text, last.getMy().getIcon(), R.mipmap.icon_placeholer_header, true);
            my_playstate.setVisibility(View.VISIBLE);
        }
        showPop(pop, view);
    }

    @SuppressLint("NewApi")
    public void showPop(PopupWindow popupWindow, View view) {
        // Places the popup 100 pixels across and 65 pixels below the anchor, aligned by
        // Gravity.START; this showAsDropDown overload exists from API 19, hence the lint
        // suppression.
        popupWindow.showAsDropDown(view, 100, 65, Gravity.START);
    }


    public void popInit(PopupWindow window) {
        // A transparent background with focusable and outside-touchable set lets a tap outside or
        // the back key dismiss the popup, which also fires the listener that undims the window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }

    @Override
    public void getRoomInfo(MyRoomModel last) {
        // The room popup is anchored to the search icon.
        createRoom(iv_search, last);
    }


    /**
     * 登录事件
     */
    @Subscribe
    public void loginSuccess(LoginInEvent loginModel) {
        // Refreshes the nav avatar from UserManager after a login event.
        Log.d("loginSuccess", "loginSuccess" + getClass().getSimpleName());
        mNavrTitle.setUserHead(UserManager.getInstance().getUser());
    }

    /**
     * 用户信息获取成功之后 设置用户信息
     */
    @Subscribe
    public void onUserInfoChangeEvent(UserInfoChangeEvent event) {
        // Uses the user info carried in the event instead of reading UserManager again.
        mNavrTitle.setUserHead(event.getUserInfo());
    }


    @Subscribe
    public void onLoginOut(LoginOutEvent event) {
        // Passing null clears the header avatar once the user logs out.
        mNavrTitle.setUserHead(null);
    }

    public static AmusementPageFragment newInstance() {
        // No arguments are set; all content arrives later through the presenter callbacks.
        return new AmusementPageFragment();
    }
}
