/*
 * Shows a two-page ranking screen: a ViewPager holds a week fragment at index 0 and a total
 * fragment at index 1, with two TextView tabs above it. Tab clicks and swipes both go through the
 * pager. Its page-change listener calls showSelectViewPager to restyle the tabs, so the highlight
 * follows the page that is shown. The listener is added in initView and removed in onDestroy
 * before the base class tears down.
 */
package com.yn.club.ranklistcp.activity;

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
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.ranklistcp.fragment.CpTotalFragment;
import com.yn.club.ranklistcp.fragment.CpWeekFragment;

/**
 * CP榜
 */
public class CpRankListActivity extends BasicActivity{

    @BindView(R.id.vp_cp_view_paper)
    ViewPager vp_cp_view_paper;
    @BindView(R.id.tv_cp_week)
    TextView tv_cp_week;
    @BindView(R.id.tv_cp_total)
    TextView tv_cp_total;

    /**
     * Starts the screen from any Context, then asks IntentUtils for the transition animation,
     * which must come after startActivity.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CpRankListActivity.class));
        IntentUtils.launchAnim(context);
    }

    @Override
    protected void onDestroy() {
        // Undoes the listener registration made in initView, and runs before super.onDestroy.
        vp_cp_view_paper.removeOnPageChangeListener(mOnPageChangeListener);
        super.onDestroy();
    }

    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        // Returning null gives the base class no presenter for this screen.
        return null;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        // The order of addFragment fixes the page indices: week is 0 and total is 1, which onClick
        // and showSelectViewPager rely on.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CpWeekFragment(),"周榜");
        adapter.addFragment(new CpTotalFragment(),"总榜");
        vp_cp_view_paper.setAdapter(adapter);
        vp_cp_view_paper.addOnPageChangeListener(mOnPageChangeListener);
        // ViewPager does not call onPageSelected for the page it starts on, so the first tab is
        // styled by hand.
        showSelectViewPager(0);
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_cp_rank;
    }

    @Override
    protected String getToolbarTitle() {
        return "CP榜";
    }

    @Override
    @OnClick({
            R.id.iv_back,
            R.id.tv_cp_week,
            R.id.tv_cp_total
    })
    public void onClick(View v) {
        // The tabs only move the pager, and the tab styling then comes from onPageSelected.
        // Tapping the tab of the page already shown changes nothing.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cp_week:
                vp_cp_view_paper.setCurrentItem(0);
                break;
            case R.id.tv_cp_total:
                vp_cp_view_paper.setCurrentItem(1);
                break;
        }
    }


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

    /**
     * Position 0 gives the week tab colorPinkMain text on the shape_white_15dp background, and
     * gives the total tab white text with no background. Position 1 does the mirror. Any other
     * position leaves both tabs as they are.
     */
    public void showSelectViewPager(int position){
        if (position==0){
            tv_cp_week.setTextColor(getResources().getColor(R.color.colorPinkMain));
            tv_cp_week.setBackground(getResources().getDrawable(R.drawable.shape_white_15dp));
            tv_cp_total.setBackground(null);
            tv_cp_total.setTextColor(Color.WHITE);
        }else if (position==1){
            tv_cp_week.setTextColor(Color.WHITE);
            tv_cp_week.setBackground(null);
            tv_cp_total.setTextColor(getResources().getColor(R.color.colorPinkMain));
            tv_cp_total.setBackground(getResources().getDrawable(R.drawable.shape_white_15dp));
        }
    }

}
