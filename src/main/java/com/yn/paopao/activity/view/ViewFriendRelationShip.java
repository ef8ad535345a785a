/*
 * A list screen built on ViewRecyclerViewOnly whose isStatic returns true.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import com.yn.paopao.activity.presenter.IPresenterFriendRelationShip;
import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewFriendRelationShip extends ViewRecyclerViewOnly implements IViewFriendRelationShip {
    public ViewFriendRelationShip(View view) {
        super(view);
    }

    /**
     * Releases the base view's resources first, then the presenter's, which must be an
     * IPresenterFriendRelationShip.
     */
    @Override
    public void releaseMemory() {
        super.releaseMemory();
        ((IPresenterFriendRelationShip)getPresenter()).releaseMemory();
    }

    @Override
    protected boolean isStatic() {
        return true;
    }
}
