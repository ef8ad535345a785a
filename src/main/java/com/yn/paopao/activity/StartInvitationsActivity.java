/*
 * Screen for starting an invitation, built on BaseActivity1: installView wraps the supplied
 * FrameLayout in a ViewStartInvitations, installPresent hands the BaseView it receives to a
 * PresenterStartInvitations, and the toolbar title and layout come from resources.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterStartInvitations;
import com.yn.paopao.activity.view.ViewStartInvitations;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

public class StartInvitationsActivity extends BaseActivity1 {


    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewStartInvitations(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterStartInvitations(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.invite);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_start_invitations;
    }
}
