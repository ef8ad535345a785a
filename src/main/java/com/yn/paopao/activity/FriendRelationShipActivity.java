/*
 * Shows relationship messages by pairing ViewFriendRelationShip with PresenterFriendRelationShip
 * in the BaseActivity1 frame, which takes its toolbar title and content layout from the overrides
 * below.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterFriendRelationShip;
import com.yn.paopao.activity.view.ViewFriendRelationShip;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * Friend requests and other relationship messages.
 */
public class FriendRelationShipActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewFriendRelationShip(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The cast relies on installView returning an IViewRecyclerViewOnly, which the presenter's
        // constructor needs; a replacement view class must keep implementing it.
        return new PresenterFriendRelationShip((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_friend_relation_ship);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_friend_relation_ship;
    }
}
