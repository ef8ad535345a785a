/*
 * Standard BaseActivity1 wiring with ViewMyLevel and PresenterMyLevel, plus two text links set up
 * after the base has created the screen.
 */
package com.yn.club.mine;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.ExplainLevelActivity;
import com.yn.paopao.activity.MyMembershipActivity;
import com.yn.paopao.activity.presenter.PresenterMyLevel;
import com.yn.paopao.activity.view.ViewMyLevel;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * The user's level, progress to the next one and its privileges.
 */
public class MyLevelActivity extends BaseActivity1 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay before the listeners. findViewById finds views only once a content view is
        // set, and this class sets none itself.
        super.onCreate(savedInstanceState);
        // The ways on to the level explanation and the membership tasks.
        findViewById(R.id.tv_explain_level).setOnClickListener(v -> IntentUtils.startActivity(this, ExplainLevelActivity.class));
        // Each tap starts a new screen by class, with no extras.
        findViewById(R.id.tv_my_membership).setOnClickListener(v -> IntentUtils.startActivity(this, MyMembershipActivity.class));
    }

    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewMyLevel(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterMyLevel(baseView);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_level;
    }

    @Override
    protected String getToolbarTitle() {
        return "我的等级";
    }
}
