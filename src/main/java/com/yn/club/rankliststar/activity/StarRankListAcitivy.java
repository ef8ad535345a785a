/*
 * Hosts three star ranking fragments in a swipeable pager with three tab labels above it. Tapping
 * a label moves the pager, and the pager's page-change listener restyles the labels. Both a tap
 * and a swipe therefore end in showSelectViewPager. The presenter comes from installPresent.
 * launch opens the screen and then plays the app's transition animation.
 */
package com.yn.club.rankliststar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavel.utils.widget.ViewPagerAdapter;
import com.yn.club.R;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.rankliststar.contract.StarListContract;
import com.yn.club.rankliststar.contract.StarListImpl;
import com.yn.club.rankliststar.fragment.RankLoveFragment;
import com.yn.club.rankliststar.fragment.RankLuckFragment;
import com.yn.club.rankliststar.fragment.RankMedalFragment;

/**
 * 闪耀榜
 */
public class StarRankListAcitivy extends BasicActivity<StarListContract.IStarListPresenter> implements StarListContract.IStarListView {

    /**
     * Starts the screen from any Context, then calls IntentUtils.launchAnim for the transition.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, StarRankListAcitivy.class));
        IntentUtils.launchAnim(context);
    }

    /**
     * The pager and the three labels are bound from activity_star_rank. The labels love, luck and
     * medal match pager indexes 0, 1 and 2.
     */
    @BindView(R.id.vp_star_view_paper)
    ViewPager vp_star_view_paper;
    @BindView(R.id.tv_rank_love)
    TextView tv_rank_love;
    @BindView(R.id.tv_rank_luck)
    TextView tv_rank_luck;
    @BindView(R.id.tv_rank_medal)
    TextView tv_rank_medal;

    @Override
    protected StarListContract.IStarListPresenter installPresent() {
        return new StarListImpl(this);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_star_rank;
    }

    @Override
    protected String getToolbarTitle() {
        return "闪耀榜";
    }

    @Override
    protected void initView() {
        // The order of addFragment calls sets the page indexes that onClick and
        // showSelectViewPager rely on: 0 love, 1 luck, 2 medal.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new RankLoveFragment(), "真爱榜");
        viewPagerAdapter.addFragment(new RankLuckFragment(), "手气榜");
        viewPagerAdapter.addFragment(new RankMedalFragment(), "贵族榜");

        vp_star_view_paper.setAdapter(viewPagerAdapter);
        vp_star_view_paper.addOnPageChangeListener(mOnPageChangeListener);

        // The listener is added only after the adapter is set, so page 0 is styled here directly.
        showSelectViewPager(0);

    }

    @Override
    @OnClick({R.id.tv_rank_love, R.id.tv_rank_luck, R.id.tv_rank_medal})
    public void onClick(View view) {
        // Each label id maps to its page index, and the pager's listener then restyles the labels;
        // the back id finishes the activity.
        switch (view.getId()) {
            case R.id.tv_rank_love:
                vp_star_view_paper.setCurrentItem(0);
                break;
            case R.id.tv_rank_luck:
                vp_star_view_paper.setCurrentItem(1);
                break;
            case R.id.tv_rank_medal:
                vp_star_view_paper.setCurrentItem(2);
                break;
            case R.id.tv_toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Only onPageSelected acts. It fires for swipes and for the setCurrentItem calls made in
     * onClick, which keeps the labels in step with the page.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            showSelectViewPager(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void showSelectViewPager(int position) {
        tv_rank_love.setBackground(null);
        tv_rank_love.setTextColor(getResources().getColor(R.color.colorPinkMain));
        tv_rank_luck.setBackground(null);
        tv_rank_luck.setTextColor(getResources().getColor(R.color.colorPinkMain));
        tv_rank_medal.setBackground(null);
        tv_rank_medal.setTextColor(getResources().getColor(R.color.colorPinkMain));

        if (position == 0) {
            tv_rank_love.setTextColor(Color.WHITE);
            tv_rank_love.setBackground(getResources().getDrawable(R.drawable.shape_fill_red_4dp));
        } else if (position == 1) {
            tv_rank_luck.setTextColor(Color.WHITE);
            tv_rank_luck.setBackground(getResources().getDrawable(R.drawable.shape_fill_red_4dp));
        } else if (position == 2) {
            tv_rank_medal.setTextColor(Color.WHITE);
            tv_rank_medal.setBackground(getResources().getDrawable(R.drawable.shape_fill_red_4dp));
        }
    }
}
