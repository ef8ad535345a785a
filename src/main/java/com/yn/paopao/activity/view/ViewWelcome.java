/*
 * Welcome screen that binds a banner and an enter button; pressing enter opens MainActivity and
 * finishes the host activity.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.banner.BaseBanner;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Description：首页
 *
 */

public class ViewWelcome extends BaseView implements IViewWelcome {

    @BindView(R.id.banner)
    Banner banner;
    List<BaseBanner> mBanners;

    @BindView(R.id.btn_enter)
    Button btn_enter;

    public ViewWelcome(View container) {
        super(container);
    }


    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.btn_enter)
    public void onClickEnter() {
        // Finishing right after starting MainActivity takes the welcome screen off the back stack,
        // so pressing back on the main screen does not return here. The context must be an
        // Activity for the cast to succeed.
        IntentUtils.startActivity(getContext(), MainActivity.class);
        ((Activity)getContext()).finish();
    }

}
