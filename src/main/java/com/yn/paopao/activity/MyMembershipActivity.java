/*
 * Hosts the membership centre by pairing ViewMyMembership with PresenterMyMembership on
 * BaseActivity1. The task list and reward claims live in those two classes.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterMyMembership;
import com.yn.paopao.activity.view.ViewMyMembership;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * The membership centre: the user's tasks, whose rewards are claimed here.
 */
public class MyMembershipActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewMyMembership(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter takes an IViewRecyclerViewOnly, so ViewMyMembership must implement it or
        // building the presenter throws a ClassCastException.
        return new PresenterMyMembership((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_my_membership);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_membership;
    }
}
