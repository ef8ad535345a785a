/*
 * Activity that shows two MoreTopicFragment pages in a ViewPager with linked tabs, one created
 * with type 1 and one with type 2. It has no presenter of its own, and each fragment loads its
 * topics itself. Other screens open it through lanuch.
 */
package com.yn.club.moretopic;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import butterknife.BindView;

import com.brasavel.widget.viewpager.MViewPagerAdapter;
import com.yn.club.R;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.ComUtils;
import com.yn.club.moretopic.fragment.MoreTopicFragment;
import com.yn.paopao.widget.tablayout.TabLayout;

public class MoreTopicActivity extends BasicActivity {
    private MViewPagerAdapter mMViewPagerAdapter;//适配器
    @BindView(R.id.tl_container_tabs)
    TabLayout tlContainerTabs;//tablayout
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    MoreTopicFragment attentionFragment;
    MoreTopicFragment recommendFragment;


    /**
     * Starts this activity from any context with a plain intent that carries no extras.
     */
    public static void lanuch(Context context) {
        context.startActivity(new Intent(context, MoreTopicActivity.class));
    }



    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Fragments are created only while the fields are still null, so repeated initView calls
        // reuse the same instances.
        if (attentionFragment == null) {
            attentionFragment = new MoreTopicFragment();
            attentionFragment.setType(1);
        }

        if (recommendFragment == null) {
            recommendFragment = new MoreTopicFragment();
            recommendFragment.setType(2);
        }

        // Titles and fragments are matched by index: the first title labels the type 1 page and
        // the second labels the type 2 page.
        String[] titles = {"关注", "推荐"};
        Fragment[] fragments = {attentionFragment, recommendFragment};
        mMViewPagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), titles, fragments);

        viewPager.setOffscreenPageLimit(0);

        viewPager.setAdapter(mMViewPagerAdapter);
        tlContainerTabs.setupWithViewPager(viewPager);
        // Indicator sizes are given in dp and converted to pixels: 2 dp high and 20 dp wide.
        tlContainerTabs.setSelectedTabIndicatorHeight(ComUtils.dip2px(2));
        tlContainerTabs.setSelectedTabIndicatorWidth(ComUtils.dip2px(20));

    }

    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        return null;
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_more_topic;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return "更多话题";
    }


}
