/*
 * Supplies the tab pages for the invitation record screen by returning an OrderListPageAdapter.
 */
package com.yn.paopao.activity.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.yn.paopao.activity.InvitationRecordActivity;
import com.yn.paopao.adapter.OrderListPageAdapter;
import com.yn.paopao.base.ViewTabsPages;

public class ViewInvitationRecord extends ViewTabsPages implements IViewInvitationRecord {
    public ViewInvitationRecord(View itemView) {
        super(itemView);
    }

    @Override
    protected PagerAdapter getAdapter(FragmentManager fragmentManagers) {
        // The fragmentManagers argument is ignored. The manager comes from the host activity, so
        // the context must be an InvitationRecordActivity or the cast throws.
        return new OrderListPageAdapter(((InvitationRecordActivity) getContext()).getSupportFragmentManager(),getContext());
    }
}
