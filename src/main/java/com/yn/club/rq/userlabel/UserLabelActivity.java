/*
 * Runs a five-page label-picking flow whose pager cannot be swiped. initView builds an intro page,
 * then age, people, game and "more" pages, and keeps references to the last four so
 * getListDataSuccess can hand each its title and list from one LabelInfo. onPageSelect moves by a
 * relative step and ignores moves that would leave the page range. onItemSelect passes choices to
 * the presenter from installPresent. A page listener shows the indicator dots only on pages 1 to
 * 3.
 */
package com.yn.club.rq.userlabel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.brasavel.widget.viewpager.CViewPagerAdapter;
import com.yn.club.R;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.ui.widget.StaticViewPager;
import com.yn.club.rq.userlabel.bean.LabelInfo;
import com.yn.club.rq.userlabel.control.LabelContract;
import com.yn.club.rq.userlabel.control.LabelPresentlImpl;
import com.yn.club.rq.userlabel.fragment.LabelFirstFragment;
import com.yn.club.rq.userlabel.fragment.LabelMoreFragment;
import com.yn.club.rq.userlabel.fragment.content.LabelAgeFragment;
import com.yn.club.rq.userlabel.fragment.content.LabelGameFragment;
import com.yn.club.rq.userlabel.fragment.content.LabelPeopleFragment;

import java.util.ArrayList;
import java.util.List;

public class UserLabelActivity extends BasicActivity<LabelContract.IPresenter> implements LabelContract.IView {

    private LabelAgeFragment mAgeFragment;
    private LabelPeopleFragment mPeopleFragment;
    private LabelGameFragment mGameFragment;
    private LabelMoreFragment mLabelMoreFragment;

    @BindView(R.id.view_pager)
    StaticViewPager view_pager;
    @BindView(R.id.lay_point)
    View lay_point;

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserLabelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LabelContract.IPresenter installPresent() {
        return new LabelPresentlImpl(this);
    }

    @Override
    public void getListDataSuccess(LabelInfo labelInfo) {
        // initView must have run first, since these fragment fields are only assigned there and
        // are null before.
        mAgeFragment.setData(labelInfo.getAge_group_title(), labelInfo.getAge_group());
        mPeopleFragment.setData(labelInfo.getTarget_title(), labelInfo.getTarget());
        mGameFragment.setData(labelInfo.getGame_title(), labelInfo.getGame());
        mLabelMoreFragment.setData(labelInfo.getPersonal_title(), labelInfo.getPersonal());
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_user_lable;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        // With swiping off, page changes come from setCurrentItem calls such as the one in
        // onPageSelect.
        view_pager.setEnableScroll(false);
        List<String> tabs = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(LabelFirstFragment.instance());
        // Tab titles are just the position numbers "0" to "4", so the add order here fixes each
        // page's index, which setSelectPoint relies on (age is 1, people 2, game 3).
        tabs.add(String.valueOf(0));

        mAgeFragment = LabelAgeFragment.instance();
        fragmentList.add(mAgeFragment);
        tabs.add(String.valueOf(1));

        mPeopleFragment = LabelPeopleFragment.instance();
        fragmentList.add(mPeopleFragment);
        tabs.add(String.valueOf(2));

        mGameFragment = LabelGameFragment.instance();
        fragmentList.add(mGameFragment);
        tabs.add(String.valueOf(3));

        mLabelMoreFragment = LabelMoreFragment.instance();
        fragmentList.add(mLabelMoreFragment);
        tabs.add(String.valueOf(4));

        mViewPagerAdapter = new CViewPagerAdapter(getSupportFragmentManager(), tabs, fragmentList);
        // ViewPager treats limits below 1 as 1, so neighbouring pages are still created.
        view_pager.setOffscreenPageLimit(0);
        view_pager.setAdapter(mViewPagerAdapter);
        view_pager.addOnPageChangeListener(mOnPageChangeListener);
    }

    public void onPageSelect(int step) {
        // The step is relative: on page 2, step -1 gives 1 and step +1 gives 3, while on page 4
        // step +1 gives 5, which is not below the count of 5, so nothing happens.
        int selectIndex = view_pager.getCurrentItem() + step;

        if (selectIndex >= 0 && selectIndex < mViewPagerAdapter.getCount()) {
            view_pager.setCurrentItem(selectIndex);
        }
    }

    public void onItemSelect(int labId, int index, List<Integer> list) {
        mPresent.setLabel(labId, index, list);
    }

    /**
     * Assigned in initView; onPageSelect reads its count for the bounds check.
     */
    private CViewPagerAdapter mViewPagerAdapter;

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelectPoint(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    private void setSelectPoint(int page) {
        // The dots are found by tags "1" to "3" inside lay_point; on page 2, dot "2" gets full
        // alpha and dots "1" and "3" get 0.5, while pages 0 and 4 hide the whole row.
        if (page == 1 || page == 2 || page == 3) {
            lay_point.setVisibility(View.VISIBLE);
            lay_point.findViewWithTag(String.valueOf(1)).setAlpha(page == 1 ? 1 : 0.5f);
            lay_point.findViewWithTag(String.valueOf(2)).setAlpha(page == 2 ? 1 : 0.5f);
            lay_point.findViewWithTag(String.valueOf(3)).setAlpha(page == 3 ? 1 : 0.5f);
        } else {
            lay_point.setVisibility(View.GONE);
        }
    }

    /**
     * The empty body skips super, so the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }
}
