/*
 * Shows the evaluations of my orders by pairing ViewMyInvitation with PresenterMyInvitation on
 * BaseActivity1. It uses the shared recycler layout with an empty-list tip, which
 * OrderMessageActivity also uses.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterMyInvitation;
import com.yn.paopao.activity.view.ViewMyInvitation;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * The evaluations of my orders, opened from the title bar of my skills.
 */
public class MyInvitationActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewMyInvitation(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // PresenterMyInvitation accepts only IViewRecyclerViewOnly, so this cast depends on
        // ViewMyInvitation implementing it. Any other view here fails with a ClassCastException
        // when the presenter is built.
        return new PresenterMyInvitation((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_my_invitation);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }
}
