/*
 * Profile editing screen: it builds a ViewUserInfo and a PresenterUserInfo, reloads the view's
 * data on every resume, and passes activity results on to the presenter.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterUserInfo;
import com.yn.paopao.activity.view.ViewUserInfo;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * 个人资料编辑页
 */
public class UserInfoActivity extends BaseActivity1 {


    /**
     * Kept with its concrete type so onActivityResult can reach the presenter; it is assigned only
     * in installPresent.
     */
    private PresenterUserInfo presenterUserInfo;

    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewUserInfo(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        presenterUserInfo = new PresenterUserInfo(baseView);
        return presenterUserInfo;
    }

    @Override
    protected void onResume() {
        // The cast below holds because installView returns a ViewUserInfo; initData runs on every
        // resume, not only the first one.
        super.onResume();
        ((ViewUserInfo) getBaseView()).initData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenterUserInfo.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    protected String getToolbarTitle() {
        return "个人资料";
    }
}
