/*
 * Abstract activity that builds a tabbed ViewPager of list fragments once the presenter delivers
 * the tab types. The presenter is created with this activity and the value 1. Its updateTabView
 * answer drives initData, initViewPager, initTab and changeTab in that order, and a later intent
 * can switch the selected page through the type_view extra. onDestroy stops the head-wear
 * animation and detaches the page listener.
 */
package com.yn.club.noblecenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.club.base.adapter.RecylcerViewPagerAdapter;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.LogUtils;
import com.yn.club.memberMall.config.Constant;
import com.yn.club.memberMall.contract.MemberMallHomeContract;
import com.yn.club.memberMall.contract.presenter.MemberMallHomePresenterImpl;
import com.yn.club.memberMall.model.TypeBean;
import com.yn.club.memberMall.ui.fragment.MemberMallGiftListFragment;
import com.yn.club.memberMall.ui.fragment.MemberMallHeadWearListFragment;
import com.yn.club.memberMall.ui.fragment.MemberMallHorseListFragment;
import com.yn.club.memberMall.ui.fragment.MemberPackListFragment;
import com.yn.paopao.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class NoblecenterActivity extends BasicActivity<MemberMallHomeContract.IMemberMallHomePresent> implements MemberMallHomeContract.IMemberMallHomeView, ViewPager.OnPageChangeListener {
    @BindView(R.id.tl_container_tabs)
    TabLayout mTlContain;
    @BindView(R.id.iv_head_wear)
    SVGAImageView mIvHeadwear;
    @BindView(R.id.vp_container_pages_membermall)
    ViewPager mVpContain;

    /**
     * Titles and fragment creators share indexes: entry i of each comes from the i-th TypeBean.
     */
    private String[] mTitles;
    private List<RecylcerViewPagerAdapter.IRecyclerFragment<?>> mFragments;
    private RecylcerViewPagerAdapter mAdapter;
    private List<TypeBean> mTypeTagBeans;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.member_mall_activity_home_layout;
    }


    @Override
    protected int getContentColor() {
        return 0;
    }



    @Override
    protected void initView() {

    }

    @Override
    protected MemberMallHomeContract.IMemberMallHomePresent installPresent() {
        return new MemberMallHomePresenterImpl(this, 1);
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }



    @Override
    protected String getToolbarTitle() {
        return null;
    }

    protected abstract int getType();

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected boolean needRegisterEvent() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view fields are null if the bindings were never made or were already cleared, hence
        // the null checks before cleanup.
        if (mIvHeadwear != null) {
            if (mIvHeadwear.isAnimating()) {
                mIvHeadwear.stopAnimation();
            }
            // Clearing the drawable after stopping the animation drops the image the SVGA view was
            // holding.
            mIvHeadwear.setImageDrawable(null);
        }
        if (mVpContain != null) {
            mVpContain.removeOnPageChangeListener(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        changeTab();
    }

    private void changeTab() {
        if (mVpContain != null) {
            // The tab is read from getIntent; onNewIntent calls setIntent first, so the extra
            // comes from the latest intent.
            int type = getIntent().getIntExtra("type_view", -1);
            int pos = -1;
            // Only types 1, 2 and 3 pick a page, at index type minus 1; a missing extra gives -1,
            // and any other value leaves the current page. For example, type_view 2 selects page
            // 1.
            switch (type) {
                case 1:
                    pos = 0;
                    break;
                case 2:
                    pos = 1;
                    break;
                case 3:
                    pos = 2;
                    break;
            }
            if (pos != -1) {
                mVpContain.setCurrentItem(pos);
            }
        }
    }

    @Override
    public void updateTabView(List<TypeBean> data) {
        // A null list is ignored and leaves the pager as it was.
        if (data != null) {
            mTypeTagBeans = data;
            // The order matters: the adapter needs the titles and creators from initData, the tabs
            // need the adapter set on the pager, and the page switch needs the pages in place.
            initData();
            initViewPager();
            initTab();
            changeTab();
        }
    }

    private void initData() {
        // For beans with ids 1 and 5, the titles are their descriptions, and the pages become the
        // head-wear list and the pack list.
        mTitles = new String[mTypeTagBeans.size()];
        mFragments = new ArrayList<>(mTitles.length);
        for (int i = 0; i < mTypeTagBeans.size(); i++) {
            TypeBean bean = mTypeTagBeans.get(i);
            mTitles[i] = bean.getDesc();
            // Every page gets view type 1.
            mFragments.add(new RecyclerFragmentCreater(bean.getId(), 1));
        }
    }

    private void initViewPager() {
        mVpContain.addOnPageChangeListener(this);
        // Keeps two pages on each side of the current one alive, so up to five pages stay created.
        mVpContain.setOffscreenPageLimit(2);
        mAdapter = new RecylcerViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mVpContain.setAdapter(mAdapter);
        mVpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab() {
        mTlContain.setTabMode(1);
        mTlContain.setupWithViewPager(mVpContain);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Deferred fragment factory: it keeps the type id and the view type and builds the page
     * fragment only when createFragment is called.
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
            Bundle arguments = new Bundle();
            Fragment object = null;
            // Type ids 1, 2, 3 and 5 map to the head-wear, horse, gift and pack list fragments;
            // any other id, including 4, gets an empty plain Fragment.
            switch (typeId) {
                case 1:
                    object = new MemberMallHeadWearListFragment();
                    break;
                case 2:
                    object = new MemberMallHorseListFragment();
                    break;
                case 3:
                    object = new MemberMallGiftListFragment();
                    break;
                case 5:
                    object = new MemberPackListFragment();
                    break;
                default:
                    object = new Fragment();
                    break;
            }
            // Every fragment, the plain fallback included, receives the view type under
            // Constant.KEY_WORD.
            arguments.putInt(Constant.KEY_WORD, viewTypeId);
            object.setArguments(arguments);
            LogUtils.d("wangsx", "createFragment>>" + object.getClass().getSimpleName());
            return object;
        }
    }
}
