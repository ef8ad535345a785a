/*
 * Hosts the share-feed screen: a tab strip over a pager of three feed pages, the user's avatar and
 * a create-post button. initView builds the page creators and titles first, then the adapter, then
 * ties the tabs to the pager. Each step relies on the previous one: the adapter needs mFragments
 * and mTitles, and the tabs need a pager that has an adapter. The avatar reloads on resume and
 * whenever login, logout or user-info events arrive on the event bus, which needRegisterEvent opts
 * into. An AiteEvent asks the presenter for a user by nickname, and updateUserInfo opens a user's
 * home page.
 */
package com.yn.club.main.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.RecylcerViewPagerAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.ui.widget.StaticViewPager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.friendshare.event.AiteEvent;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.ui.activity.ReleaseDynamicsActivity;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.adapter.FriendBannerAdapter;
import com.yn.club.main.contract.FriendSharePageContract;
import com.yn.club.main.contract.presenter.FriendShipPagePresenterImpl;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.usercenter.event.LoginInEvent;
import com.yn.club.usercenter.event.LoginOutEvent;
import com.yn.club.usercenter.event.UserInfoChangeEvent;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;
import com.yn.paopao.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户分享列表界面类
 */

public class FriendSharePageFragment extends BasicFragment<FriendSharePageContract.IFriendSharePagePresenter>
        implements FriendSharePageContract.IFriendSharePageView, TabLayout.OnTabSelectedIntercepter {
    public static final String TAG = "FriendSharePageFragment";
    /**
     * Pager index shown at start, which is the second tab, built by creator type 2 (the hot feed).
     */
    public static final int DEFAULT_INDEX = 1;
    /**
     * Defers building each page until the adapter calls createFragment; type selects which
     * category code the page receives.
     */
    private static class RecyclerFragmentCreater implements RecylcerViewPagerAdapter.IRecyclerFragment {
        private int type;

        public RecyclerFragmentCreater(int type) {
            this.type = type;
        }

        @Override
        public Fragment createFragment() {
            FriendShareFocusonFragment fragment = null;
            switch (type) {
                // Types 1, 2 and 3 map to FOCUSON_RECOMMEND "1", FOCUSON_RECOMMEND_HOT "2" and
                // FOCUSON_MONITORS "4"; any other type returns null.
                case 1:
                    fragment = FriendShareFocusonFragment.newInstance(FriendSharePageFragment.FOCUSON_RECOMMEND , null, false , false , "");
                    break;
                case 2:
                    fragment = FriendShareFocusonFragment.newInstance(FriendSharePageFragment.FOCUSON_RECOMMEND_HOT, null, false , false , "");
                    break;
                case 3:
                    fragment = FriendShareFocusonFragment.newInstance(FriendSharePageFragment.FOCUSON_MONITORS , null, false , false , "");
                    break;
            }
            return fragment;
        }
    }
    @BindView(R.id.iv_head_me)
    ImageViewWithCorner mIvHeadMe;
    @BindView(R.id.tl_container_tabs)
    TabLayout mTlContainerTabs;
    @BindView(R.id.vp_container_pages)
    StaticViewPager mVpContainerPages;
    @BindView(R.id.iv_create)
    AppCompatImageView ivCreate;

    private TextView tv_tab;

    private RecylcerViewPagerAdapter mAdapter;
    private List<RecylcerViewPagerAdapter.IRecyclerFragment<?>> mFragments;


    private String[] mTitles;

    private FriendBannerAdapter friendBannerAdapter;

    /**
     * Category codes passed to FriendShareFocusonFragment; the third page sends "4", not "3".
     */
    public final static String FOCUSON_RECOMMEND = "1";
    public final static String FOCUSON_RECOMMEND_HOT = "2";
    public final static String FOCUSON_MONITORS = "4";

    public static FriendSharePageFragment newInstance() {

        FriendSharePageFragment fragment = new FriendSharePageFragment();
        return fragment;
    }

    @Override
    protected FriendSharePageContract.IFriendSharePagePresenter installPresent() {
        return new FriendShipPagePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_friendshare;

    }

    @Override
    protected void initView() {
        setFitsSystemWindows(true);
        initFragment();
        initViewPager();
        initTab();
        // The avatar loads here only when logged in; onResume also loads it, whatever the login
        // state.
        if (UserManager.getInstance().isLogin()){
            GlideUtils.load(PPApplication.getInstance(), UserManager.getInstance().getAvatar(), mIvHeadMe, R.mipmap.icon_placeholer_header);
        }
    }

    private void initFragment(){
        mVpContainerPages.setOffscreenPageLimit(3);
        mFragments = new ArrayList<>();
        mFragments.add(new RecyclerFragmentCreater(1));
        mFragments.add(new RecyclerFragmentCreater(2));
        mFragments.add(new RecyclerFragmentCreater(3));

        // Titles are index-aligned with mFragments, so title i labels the page built by the
        // creator at index i.
        mTitles = new String[]{
                getString(R.string.main_friendshare_item1),
                getString(R.string.main_friendshare_item2),
                "最新"
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the avatar is refreshed after returning from other screens, and
        // one statistics click is recorded per resume.
        GlideUtils.load(PPApplication.getInstance(), UserManager.getInstance().getAvatar(), mIvHeadMe, R.mipmap.icon_placeholer_header);
        StatisticsPresenter.getInstance().addClick(
                "160-0"
                , "3" ,null ,null,"进入动态模块"
        );
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Subscribe
    public void loginSuccess(LoginInEvent event) {
        Log.d("loginSuccess", "loginSuccess" + this.getClass().getSimpleName());
        UserInfo user = UserManager.getInstance().getUser();
        // With no user object, the placeholder image is set instead of loading an avatar.
        if (user != null) {
            GlideUtils.load(getContext(), user.getAvatar(), mIvHeadMe, R.mipmap.icon_placeholer_header);
        } else {
            mIvHeadMe.setImageResource(R.mipmap.icon_placeholer_header);
        }
    }

    /**
     * 对头像修改以后刷新头像
     */
    @Subscribe
    public void onUserInfoChangeEvent(UserInfoChangeEvent event) {
        // Uses the avatar carried in the event rather than the one held by UserManager.
        GlideUtils.load(getContext(), event.getUserInfo().getAvatar(), mIvHeadMe, R.drawable.icon_placeholer_header);
    }

    @Subscribe
    public void loginOut(LoginOutEvent event) {
        mIvHeadMe.setImageResource(R.mipmap.icon_placeholer_header);
    }

    @Override
    public void updateView() {

    }

    @OnClick({R.id.iv_head_me, R.id.iv_create})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_create:    // 点击发帖创建动态
                // Posting requires login; a logged-out user only sees the login dialog and no
                // statistics click is recorded.
                if (UserManager.getInstance().isLogin()) {
                    StatisticsPresenter.getInstance().addClick(
                            "170-4"
                            , "0" ,null ,null,"动态-发布动态"
                    );
                    Intent intent = new Intent(getContext(), ReleaseDynamicsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.iv_head_me: // 我的头像
                // As with the create button, the profile page opens only for a logged-in user.
                if (UserManager.getInstance().isLogin()) {
                    StatisticsPresenter.getInstance().addClick(
                            "170-1"
                            , "3" ,null ,new String[]{"动态"},"点头像进我的资料页"
                    );
                    HashMap<String, String> extensions = new HashMap<>();
                    extensions.put("v", "动态");
                    extensions.put("remarks", "点头像进我的资料页");
                    MineActivity.launch(getActivity(), PageType.我的);
                } else {
                    LoginFragmentDialog.show();
                }
                break;
        }
    }

    private void initTab(){
        mTlContainerTabs.setupWithViewPager(mVpContainerPages);
        mTlContainerTabs.setTabPreSelectedIntercepter(this);
    }

    /**
     * Answers true for every tab, so no tab is held back by any condition here.
     */
    @Override
    public boolean onTabPreSelected(TabLayout.Tab tab) {
        return true;
    }

    private void initViewPager() {
        mAdapter = new RecylcerViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        mAdapter.isNeedReCreate = true;
        mVpContainerPages.setAdapter(mAdapter);
        // Set after setAdapter, so the index refers to the adapter's pages.
        mVpContainerPages.setCurrentItem(DEFAULT_INDEX);
    }



    @Override
    public void updateUserInfo(QueryOtherModel info) {
        // Opens the home page of the user described by info, passing only its id.
        IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, info.getId());
    }

    @Subscribe
    public void getNickname(AiteEvent event) {
        // Looks up the user by the nickname carried in the event.
        mPresent.getUserInfo(event.getNickname());
    }
}
