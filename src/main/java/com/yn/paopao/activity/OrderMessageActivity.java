/*
 * Shows order messages by pairing ViewOrderMessage with PresenterOrderMessage on BaseActivity1. It
 * reuses the recycler layout with an empty-list tip that MyInvitationActivity also uses.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterOrderMessage;
import com.yn.paopao.activity.view.ViewOrderMessage;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * Order messages, opened from the title bar of the order list.
 */
public class OrderMessageActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewOrderMessage(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter needs an IViewRecyclerViewOnly, so ViewOrderMessage must implement it for
        // this cast to succeed.
        return new PresenterOrderMessage((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_order_message);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }
}
