/*
 * A recycler-only base view with load-more switched off and no other behavior of its own.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

/**
 *
 * 会员中心
 */

public class ViewMyMembership extends ViewRecyclerViewOnly implements IViewMyMembership {

    public ViewMyMembership(View rootView) {
        super(rootView);
    }

    @Override
    protected boolean isLoadMoreEnable(){
        return false;
    }

}
