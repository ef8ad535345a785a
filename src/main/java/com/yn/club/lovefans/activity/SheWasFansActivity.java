/*
 * Shows a love-fans leaderboard for an anchor in two tabs, weekly and total contribution, each
 * served by its own ContributionWeekFragment. The launch extras decide whose fans are shown and
 * whether the group name can be edited. A rename typed in the search box goes to the presenter,
 * and updataFansName then refreshes both fragments and the hint. Each resume reloads the fan info,
 * and updateView keeps its title as the hint and its help link for the toolbar button.
 */
package com.yn.club.lovefans.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasavel.widget.viewpager.MViewPagerAdapter;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.R;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.lovefans.bean.LoveFansBean;
import com.yn.club.lovefans.fragment.ContributionWeekFragment;
import com.yn.club.lovefans.presenter.LoveFansContract;
import com.yn.club.lovefans.presenter.LovefansPresenterImpl;
import com.yn.paopao.activity.SharedWebActivity;
import com.yn.paopao.model.config.ConfigH5Model;
import com.yn.paopao.widget.tablayout.TabLayout;

public class SheWasFansActivity extends BasicActivity<LoveFansContract.LovePageViewPagePresenter> implements LoveFansContract.LovePageView, TextView.OnEditorActionListener {
    @BindView(R.id.tl_container_tabs)
    TabLayout tlContainerTabs;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.search_fans)
    EditText editText;
    @BindView(R.id.rl_edtFansName)
    RelativeLayout rl_edtFansName;
    private MViewPagerAdapter mMViewPagerAdapter;
    /**
     * Weekly tab, type 1; created once and reused across initView calls.
     */
    ContributionWeekFragment contributionWeekFragment;
    /**
     * Total tab, type 2.
     */
    ContributionWeekFragment contributionWeekFragment2;
    /**
     * Name last sent for renaming, shown as the hint once the rename is confirmed.
     */
    private String titleName;
    /**
     * 0 means the user's own fans, any other value another user's fans.
     */
    private int title = 0;
    private String anchorid = "";
    private String url;

    /**
     * title and uid travel as the "title" and "anchorid" extras, which getToolbarTitle reads back.
     */
    public static void lanuch(Context context, int title, String uid) {
        Intent intent = new Intent(context, SheWasFansActivity.class);
        intent.putExtra("anchorid", uid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected LoveFansContract.LovePageViewPagePresenter installPresent() {
        return new LovefansPresenterImpl(this);
    }

    @Override
    protected String getToolbarTitle() {
        // Reading the extras here also fills anchorid and title. initView hands both to the
        // fragments, so the fragments get the launch values only if this method has run first.
        anchorid = getIntent().getStringExtra("anchorid");
        title = getIntent().getIntExtra("title", 0);
        if (title == 0) {
            return "我的真爱粉";
        } else {
            return "TA的真爱粉";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolBarRight("", R.mipmap.icon_help, v -> {
            ConfigH5Model configH5Model = new ConfigH5Model();
            configH5Model.setName("");
            configH5Model.setUrl(url);
            IntentUtils.startActivity(SheWasFansActivity.this, SharedWebActivity.class, configH5Model);
        });
        // Reloads the fan info on every resume; the answer arrives in updateView.
        mPresent.getFansInfo(anchorid, 0, 2);
        // Only title 1 hides the rename box; any other value leaves it shown.
        if (title == 1) {
            rl_edtFansName.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_leaderboard;
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setOnEditorActionListener(this);
        if (contributionWeekFragment == null) {
            contributionWeekFragment = new ContributionWeekFragment();
            // The type decides which ranking the fragment loads: 1 for weekly, 2 for total.
            contributionWeekFragment.setType(1);
            contributionWeekFragment.setIsMy(title);
            contributionWeekFragment.setAnchorid(anchorid);
        }
        if (contributionWeekFragment2 == null) {
            contributionWeekFragment2 = new ContributionWeekFragment();
            contributionWeekFragment2.setIsMy(title);
            contributionWeekFragment2.setAnchorid(anchorid);
            contributionWeekFragment2.setType(2);
        }
        // Labels and fragments are paired by position, so the two arrays must stay the same length
        // and order.
        String[] ss = {"本周贡献", "累计贡献"};
        Fragment[] f = {contributionWeekFragment, contributionWeekFragment2};
        mMViewPagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), ss, f);
        // ViewPager raises values below 1 to 1, so the neighbouring tab is still kept alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(mMViewPagerAdapter);
        tlContainerTabs.setupWithViewPager(viewPager);
        tlContainerTabs.setSelectedTabIndicatorHeight(ComUtils.dip2px(2));
        tlContainerTabs.setSelectedTabIndicatorWidth(ComUtils.dip2px(20));
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is the IME Done action, so only pressing Done submits the name.
        if (actionId == 6) {
            String titleName = editText.getText().toString();
            boolean img_null = StringUtil.isEmpty(titleName);
            if (!img_null) {
                mPresent.updataFansName(titleName);
                // Kept so that updataFansName can show the new name after the presenter confirms
                // it.
                this.titleName = titleName;
                editText.setText("");
                // Returning true consumes Done so the box keeps focus; empty input returns false
                // after the toast.
                return true;
            } else {
                ToastUtils.showShort(this, "不能为空");
            }
        }
        return false;
    }

    @Override
    public void updateView(LoveFansBean bean) {
        // Each part is applied only when present, so a missing title or link keeps the earlier
        // value.
        if (bean != null && bean.title != null) {
            editText.setHint(new SpannableString(bean.title));
        }
        if (bean != null && bean.help != null) {
            url = bean.help;
        }
    }

    @Override
    public void updataFansName() {
        // Each tab may not exist yet, so each one is refreshed only if created.
        if (contributionWeekFragment != null) {
            contributionWeekFragment.updataName();
        }
        if (contributionWeekFragment2 != null) {
            contributionWeekFragment2.updataName();
        }
        mMViewPagerAdapter.notifyDataSetChanged();
        // Shows the name saved in onEditorAction.
        editText.setHint(new SpannableString(titleName));
    }
}
