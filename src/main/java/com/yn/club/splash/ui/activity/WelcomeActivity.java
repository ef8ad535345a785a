/*
 * Shows the first-run guide: a banner pages through two bundled images, the enter button appears
 * only on the last page, and pressing it clears the welcome flag and opens MainActivity.
 * SplashActivity.goHome reads that flag to choose between this screen and MainActivity.
 */
package com.yn.club.splash.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.ui.activity.ToolbarActivity;
import com.yn.club.base.util.GlideImageBannerLoader;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ResourceUtil;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.paopao.model.banner.BaseBanner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页
 */
public class WelcomeActivity extends ToolbarActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_enter)
    Button btn_enter;
    List<BaseBanner> mBanners;

    /**
     * Uses its own layout with no toolbar title, the toolbar hidden and a non-transparent status
     * bar.
     */
    @Override
    protected int getContentLayoutRes() {
        return R.layout.splash_activity_welcome_layout;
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
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected void initView() {
        mBanners = new ArrayList<>();
        // List order sets page order: ic_tag_welcome2 comes first and ic_tag_welcome1 last.
        mBanners.add(new BaseBanner().setUrl(ResourceUtil.getResUriPath(R.mipmap.ic_tag_welcome2)));
        mBanners.add(new BaseBanner().setUrl(ResourceUtil.getResUriPath(R.mipmap.ic_tag_welcome1)));
        banner.setImages(mBanners);
        banner.setImageLoader(new GlideImageBannerLoader());

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With two images the button shows only at position 1 and hides again when paging
                // back.
                if (position == mBanners.size() - 1) {
                    btn_enter.setVisibility(View.VISIBLE);
                } else {
                    btn_enter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.start();
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

    }

    @OnClick(R.id.btn_enter)
    public void onClickEnter() {
        // Clearing the flag first makes the next launch go from SplashActivity straight to
        // MainActivity; finish() keeps this guide out of the back stack.
        SPManager.getInstance().setWelcome(false);
        IntentUtils.startActivity(this, MainActivity.class);
        finish();
    }
}
