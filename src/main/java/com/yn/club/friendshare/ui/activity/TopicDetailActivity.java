/*
 * Shows the posts of one topic in two tabs. initView builds one FriendShareFocusonFragment per
 * TYPES entry, each bound to the topic, and links the pager to the tab layout. It then asks the
 * presenter for the title, which arrives in updateView. The join and create buttons open
 * ReleaseDynamicsActivity for this topic when the user is logged in, and show the login dialog
 * otherwise.
 */
package com.yn.club.friendshare.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.ui.widget.StaticViewPager;
import com.yn.club.friendshare.contract.TopicDetailContract;
import com.yn.club.friendshare.contract.presenter.TopicDetailPresenterImpl;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.ui.fragment.FriendShareFocusonFragment;
import com.yn.paopao.widget.tablayout.TabLayout;

/**
 * The posts of one topic (extra "topic"), hot and newest; the add buttons start a post in it.
 */
public class TopicDetailActivity extends BasicActivity<TopicDetailContract.ITopicDetailPresenter> implements TopicDetailContract.ITopicDetailView {
    public static final String KEY_TOPIC = "topic";
    /**
     * TITLES and TYPES are index-aligned: tab i shows TITLES[i] and its fragment gets TYPES[i].
     * They must stay the same length, because getCount uses pages.length, which equals
     * TYPES.length.
     */
    private static final String[] TITLES = {"热门", "最新"};
    private static final String[] TYPES = {"1", "2"};

    AppCompatImageView mIvBack;
    TintTextView mTvTitle;
    TabLayout mTlContainerTabs;
    StaticViewPager mVpContainerPages;
    AppCompatImageView mIvJoin;
    ImageView mIvCreate;
    ImageView iv_bg_head;
    ImageView iv_bg;
    RelativeLayout layout_header;
    TextView tv_dynamic_content_num;
    TextView tv_participate;

    private String mTopic;

    public static Intent getIntent(Activity activity, String topic) {
        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra(KEY_TOPIC, topic);
        return intent;
    }

    @Override
    protected boolean disableShowToolBar() {
        // The layout brings its own header, so getToolbarTitle can return null.
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected TopicDetailContract.ITopicDetailPresenter installPresent() {
        return new TopicDetailPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mTopic = getIntent().getStringExtra(KEY_TOPIC);
        // The pages are created once and kept, so getItem always returns the same instance for a
        // position.
        final Fragment[] pages = new Fragment[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            pages[i] = FriendShareFocusonFragment.newInstance(TYPES[i], null, false, true, mTopic);
        }
        mVpContainerPages.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The tabs take their labels from getPageTitle.
        mTlContainerTabs.setupWithViewPager(mVpContainerPages);
        mPresent.getTopicTitle(mTopic);
    }

    @Override
    public void updateView(String s) {
        // A null title shows nothing, and "abc" shows as "#abc#".
        mTvTitle.setText(s == null ? "" : "#" + s + "#");
    }

    public void onClick(View view) {
        // Both add buttons share one path; any other view is ignored.
        if (view.getId() == R.id.iv_join || view.getId() == R.id.iv_create) {
            if (UserManager.getInstance().isLogin()) {
                // The topic is passed along so the new post's text starts with it.
                startActivity(ReleaseDynamicsActivity.getIntent(this, mTopic));
            } else {
                LoginFragmentDialog.show();
            }
        }
    }

    /** The back button: closes the page. */
    public void onClick() {
        finish();
    }
}
