/*
 * Base screen for a tabbed page that shows either the member mall or the backpack, depending on
 * the page kind that the subclass's getType() returns (0 or 1). initView sets up the header,
 * avatar, blurred banner and equipped headwear, and initComponent asks the presenter for the tab
 * list of that kind. When the presenter calls updateTabView, each TypeBean becomes a tab title and
 * a fragment creator. The ViewPager and TabLayout are then wired, and the tab named by the intent
 * extra "type_view" is selected. An inner bus subscriber swaps the headwear animation on preview
 * and equip events, and onDestroy stops it and detaches both listeners.
 */
package com.yn.club.memberMall.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.RecylcerViewPagerAdapter;
import com.yn.club.base.compent.svga.SVGAParserUtil;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.TabLayoutUtil;
import com.yn.club.memberMall.config.Constant;
import com.yn.club.memberMall.contract.MemberMallHomeContract;
import com.yn.club.memberMall.contract.presenter.MemberMallHomePresenterImpl;
import com.yn.club.memberMall.event.EquipmentHeadwearEvent;
import com.yn.club.memberMall.event.PreviewHeadwearEvent;
import com.yn.club.memberMall.model.TypeBean;
import com.yn.club.memberMall.ui.fragment.MemberHomeListFragment;
import com.yn.club.memberMall.ui.fragment.MemberMallGiftListFragment;
import com.yn.club.memberMall.ui.fragment.MemberMallHeadWearListFragment;
import com.yn.club.memberMall.ui.fragment.MemberMallHorseListFragment;
import com.yn.club.memberMall.ui.fragment.MemberPackListFragment;
import com.yn.club.usercenter.model.UserHeadwear;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class MemberMallBaseActivity extends BasicActivity<MemberMallHomeContract.IMemberMallHomePresent>
        implements MemberMallHomeContract.IMemberMallHomeView, ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.save)
    TextView mTvRight;
    @BindView(R.id.tl_container_tabs)
    TabLayout mTlContain;
    @BindView(R.id.rl_header)
    ViewGroup mVgHeaderContain;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.iv_head_wear)
    SVGAImageView mIvHeadwear;
    @BindView(R.id.vp_container_pages_membermall)
    ViewPager mVpContain;
    @BindView(R.id.banner_bg)
    ImageView banner_bg;
    @BindView(R.id.tv_backpack)
    TextView tv_backpack;

    /**
     * Page kind from getType(): 0 is the mall and 1 is the backpack. It goes to the presenter, to
     * every fragment's arguments and to the statistics codes, and it is compared with each preview
     * event's source type.
     */
    private int mPageType;
    /**
     * mTitles[i] and mFragments.get(i) are both built from mTypeTagBeans.get(i), so all three stay
     * the same length and order after initData.
     */
    private List<TypeBean> mTypeTagBeans;
    private String[] mTitles;
    private List<RecylcerViewPagerAdapter.IRecyclerFragment<?>> mFragments;
    private RecylcerViewPagerAdapter mAdapter;
    private EventHandler mEventHandler;

    /**
     * The last preview event accepted for this page kind. It is only ever assigned in
     * onPreviewHeadwear and never cleared here, so after the first accepted preview, equip events
     * stop changing the headwear view.
     */
    private PreviewHeadwearEvent mCurrentPreviewHeadwearEvent;


    /**
     * Request code passed with startActivityForResult when the backpack screen is opened.
     */
    public static final int CODE_BACKPACK = 0x2710;

    @Override
    protected MemberMallHomeContract.IMemberMallHomePresent installPresent() {
        // Passes whatever value mPageType holds at the moment the base class asks for the
        // presenter.
        return new MemberMallHomePresenterImpl(this, mPageType);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Recomputes the page kind from getType() after a state restore instead of reading it from
        // the bundle.
        mPageType = getType();
    }

    @Override
    protected void initView() {
        TextView white = (TextView) findViewById(R.id.tv_toolbar_white);

        // setCompoundDrawables draws a drawable only within bounds already set, so the back icon
        // gets an explicit 11dp by 19dp rect first.
        Drawable nav_up=getResources().getDrawable(R.mipmap.ic_back_white);
        int dp11 = DensityUtils.dp2px(this, 11);
        int dp19 = DensityUtils.dp2px(this, 19);
        nav_up.setBounds(new Rect(0, 0, dp11, dp19));
        white.setCompoundDrawables(nav_up, null, null, null);

        mPageType = getType();
        // 0: 会员商城, 1: 背包
        if (mPageType != 0 && mPageType != 1) {
            throw new RuntimeException("页面展示类型未指定");
        }
        TabLayoutUtil.setIndicator(mTlContain);
        mTlContain.setSelectedTabIndicatorWidth(ComUtils.dip2px(18));

        mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Both kinds hide the right-hand text; the backpack kind also hides the backpack entry,
        // since it is already that screen.
        switch (mPageType) {
            case 0:
                mTvTitle.setText(getResources().getString(R.string.member_mall_home_title));
                mTvRight.setVisibility(View.GONE);
                mTvRight.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                mTvTitle.setText(getResources().getString(R.string.member_mall_home_my_package));
                tv_backpack.setVisibility(View.GONE);
                mTvRight.setVisibility(View.GONE);
                break;
        }

        //加载头像
        UserInfo userInfo = UserManager.getInstance().getUser();
        // With no logged-in user, the avatar and the blurred banner are left unloaded.
        if (userInfo != null) {
            GlideUtils.load(getApplicationContext(), userInfo.getAvatar(), mIvHeader, R.drawable.icon_placeholer_header);
            //加载头像背景
            ImageLoaderUtils.loadImageBlurTransformation(banner_bg, userInfo.getAvatar(), 0);
        }
        // 加载当前用户的头饰
        initDefaultHeadwear();

        // The handler is created once and reused if initView runs again, but it is registered on
        // every call; onDestroy unregisters it.
        if (mEventHandler == null) mEventHandler = new EventHandler();
        BusProvider.getInstance().register(mEventHandler);
    }

    /**
     * 初始化默认头像框
     */
    private void initDefaultHeadwear() {
        // Shows the headwear the user currently has equipped. With no user, the view is left as it
        // is; with no headwear or an empty SVGA address, the view is cleared.
        UserInfo userInfo = UserManager.getInstance().getUser();
        if (userInfo != null) {
            UserHeadwear headwear = userInfo.getHeadwear();
            if (headwear != null && !TextUtils.isEmpty(headwear.getSvga())) {
                SVGAParserUtil.getInstance().load(headwear.getSvga(), mIvHeadwear, 0, 0);
            } else {
                mIvHeadwear.setImageDrawable(null);
            }
        }
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Switching pages reverts the header to the equipped headwear and drops any preview from
        // the screen, while mCurrentPreviewHeadwearEvent keeps its value.
        initDefaultHeadwear();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each cleanup step checks for null first: the running SVGA animation is stopped and its
        // drawable dropped, the page listener is removed and the bus subscriber unregistered.
        if (mIvHeadwear != null) {
            if (mIvHeadwear.isAnimating()) mIvHeadwear.stopAnimation();
            mIvHeadwear.setImageDrawable(null);
        }

        if (mVpContain != null) {
            mVpContain.removeOnPageChangeListener(this);
        }
        if (mEventHandler != null) BusProvider.getInstance().unregister(mEventHandler);
    }

    @Override
    @OnClick({R.id.tv_toolbar_white,R.id.tv_backpack})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes this screen; when it is the backpack screen, it also opens the mall
            // screen so the user lands there.
            case R.id.tv_toolbar_white:
                finish();
                if (this instanceof PackageActivity) {
                    IntentUtils.startActivity(this, MemberMallActivity.class);
                }
                break;
            // Records the backpack click statistic, then opens PackageActivity for a result with
            // CODE_BACKPACK.
            case R.id.tv_backpack:
                // 进入背包
                finish();
                StatisticsPresenter.getInstance().addClick("140-1", "0",  null, null,"会员商城-背包");
                finish();

                IntentUtils.startActivityForResult(this, PackageActivity.class, 1, CODE_BACKPACK);
                break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be stored before changeTab, because changeTab reads "type_view"
        // through getIntent().
        setIntent(intent);
        changeTab();
    }

    /**
     * Maps the "type_view" extra (1, 2, 3) to tab index (0, 1, 2); -1 or any other value leaves
     * the current tab. The extra is read from getIntent(), which onNewIntent sets first.
     */
    private void changeTab() {
        if (mVpContain != null) {
            int tabPagePositon = -1;
            int typeTab = getIntent().getIntExtra("type_view", -1);
            switch (typeTab) {
                case 1:
                    tabPagePositon = 0;
                    break;
                case 2:
                    tabPagePositon = 1;
                    break;
                case 3:
                    tabPagePositon = 2;
                    break;
            }
            if (tabPagePositon != -1) mVpContain.setCurrentItem(tabPagePositon);
        }
    }


    @Override
    public void updateTabView(List<TypeBean> typeBeanList) {
        // A null list is ignored. Otherwise titles, fragment creators, the adapter and the tabs
        // are rebuilt, and the intent's tab choice is applied last, once the pager has pages. An
        // empty list yields a pager with no tabs.
        if (typeBeanList != null) {
            mTypeTagBeans = typeBeanList;
            initData();
            initViewPager();
            initTab();
            changeTab();
        }
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        // Asks for the tab list of this page kind; the result returns through updateTabView.
        mPresent.getTabInfo(mPageType);
    }

    /**
     * Must return 0 or 1, or initView throws.
     */
    protected abstract int getType();

    private void initData() {
        // For example, beans (id 1, "A") and (id 3, "B") give titles ["A", "B"] and creators for
        // type ids 1 and 3, each carrying the current page kind.
        mTitles = new String[mTypeTagBeans.size()];
        mFragments = new ArrayList<>(mTitles.length);
        RecylcerViewPagerAdapter.IRecyclerFragment fragmentCreater;
        for (int i = 0; i < mTypeTagBeans.size(); i++) {
            TypeBean typeBean = mTypeTagBeans.get(i);
            mTitles[i] = typeBean.getDesc();
            fragmentCreater = new RecyclerFragmentCreater(typeBean.getId(), mPageType);
            mFragments.add(fragmentCreater);
        }
    }


    private void initViewPager() {
        mVpContain.addOnPageChangeListener(this);
        // Keeps up to two pages on each side of the current one alive, so with three tabs none of
        // them is recreated on a switch.
        mVpContain.setOffscreenPageLimit(2);
        mAdapter = new RecylcerViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mVpContain.setAdapter(mAdapter);
        // This second listener only logs statistics, keyed by page position rather than by the
        // TypeBean id.
        mVpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions 0 to 2 map to one code per page kind; higher positions log nothing.
                // For example, selecting position 1 on the backpack (kind 1) logs "150-3" with
                // value "1".
                switch (position) {
                    case 0:
                        if (mPageType == 0) {

                            StatisticsPresenter.getInstance().addClick("140-2", position + "",  null, null,"会员商城-挂件tab选择");

                        } else if (mPageType == 1) {
                            StatisticsPresenter.getInstance().addClick("150-2", position + "",  null, null,"背包-挂件tab选择");
                        }
                        break;
                    case 1:
                        if (mPageType == 0) {

                            StatisticsPresenter.getInstance().addClick("140-3", position + "",  null, null,"会员商城-座驾-tab选择");

                        } else if (mPageType == 1) {
                            StatisticsPresenter.getInstance().addClick("150-3", position + "", null, null, "背包-座驾-tab选择");
                        }

                        break;
                    case 2:
                        if (mPageType == 0) {
                            StatisticsPresenter.getInstance().addClick("140-4", position + "", null, null, "会员商城-礼物tab选择");
                        } else if (mPageType == 1) {
                            StatisticsPresenter.getInstance().addClick("150-4", position + "",  null, null,"背包-礼物tab选择");
                        }
                        break;
                }



            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    private void initTab() {
        mTlContain.setTabMode(1);
        mTlContain.setupWithViewPager(mVpContain);
    }


    /**
     * Defers fragment creation to the adapter. typeId picks the fragment class, and viewTypeId is
     * the page kind handed to the fragment as an argument.
     */
    private static class RecyclerFragmentCreater implements RecylcerViewPagerAdapter.IRecyclerFragment {

        private int typeId;
        private int viewTypeId;
        public RecyclerFragmentCreater(int typeId, int viewTypeId) {
            this.typeId = typeId;
            this.viewTypeId = viewTypeId;
        }

        @Override
        public Fragment createFragment() {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            // Type id 4 and any unlisted id fall through to a plain, empty Fragment.
            switch (typeId) {
                case 1: //头饰
                    fragment = new MemberMallHeadWearListFragment();
                    break;
                case 2: //坐骑
                    fragment = new MemberMallHorseListFragment();
                    break;
                case 3: //礼物
                    fragment = new MemberMallGiftListFragment();
                    break;
                case 5: // package
                    fragment = new MemberPackListFragment();
                    break;
                case 6: //主页
                    fragment = new MemberHomeListFragment();
                    break;
                default:
                    fragment = new Fragment();
                    break;
            }
            // Every fragment, including the fallback, receives the page kind under
            // Constant.KEY_WORD.
            bundle.putInt(Constant.KEY_WORD, viewTypeId);
            fragment.setArguments(bundle);
            LogUtils.d("memberMall", "createFragment>>" + fragment.getClass().getSimpleName());
            return fragment;
        }
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returns false; bus events go to the separate EventHandler that initView registers.
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.member_mall_activity_home_layout;
    }

    @Override
    protected int getContentColor() {
        return 0;
    }


    /**
     * 事件订阅
     */
    private class EventHandler {

        /**
         * 预览头饰
         */
        @Subscribe
        public void onPreviewHeadwear(PreviewHeadwearEvent event) {
            // Only previews whose source type equals this page kind are shown; for example, a
            // preview from the backpack (1) is ignored on the mall (0).
            if (mIvHeadwear != null && mPageType == event.getEventSourceType()) {
                mCurrentPreviewHeadwearEvent = event;
                SVGAParserUtil.getInstance().load(event.getSVGUrl(), mIvHeadwear, 0, R.drawable.shape_bg_svg_placher);
            }
        }

        /**
         * 装备头饰
         */
        @Subscribe
        public void onEquipmentHeadwear(EquipmentHeadwearEvent event) {
            // Equip events apply only on the mall page and only while no preview has been
            // accepted. Equipping loads the headwear SVGA, and unequipping clears the view.
            if (mIvHeadwear != null && mCurrentPreviewHeadwearEvent == null && mPageType == 0) {
                if (event.isEquipment()) {
                    SVGAParserUtil.getInstance().load(event.getHeadwearSvg(), mIvHeadwear, R.drawable.shape_bg_svg_placher, 0);
                } else {
                    mIvHeadwear.setImageDrawable(null);
                }
            }
        }
    }

}
