/*
 * Recycler-list view that adds nothing to ViewRecyclerViewOnly beyond implementing
 * IViewGroundNewSprout.
 */
package com.yn.paopao.fragment.view;

import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewGroundNewSprout extends ViewRecyclerViewOnly implements IViewGroundNewSprout {
    public ViewGroundNewSprout(View container) {
        super(container);
    }
}
