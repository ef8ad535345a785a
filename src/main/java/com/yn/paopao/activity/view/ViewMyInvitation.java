/*
 * Plain recycler-view screen whose base class supplies the list; it returns no item decoration, so
 * rows have no dividers.
 */
package com.yn.paopao.activity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewMyInvitation extends ViewRecyclerViewOnly implements IViewMyInvitation{
    public ViewMyInvitation(View parentView) {
        super(parentView);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
