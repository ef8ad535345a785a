/*
 * An online users list built on the shared recycler list view, with load-more turned off.
 */
package com.yn.paopao.fragment.view;

import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewUserOnline extends ViewRecyclerViewOnly implements IViewUsersOnline {
    public ViewUserOnline(View parentView) {
        super(parentView);
    }

    @Override
    protected boolean isLoadMoreEnable() {
        return false;
    }
}
