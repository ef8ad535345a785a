/*
 * Recycler-list screen whose status callback ignores the StatusModel it receives and simply
 * reloads the list through the presenter.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.model.qualificationcertification.StatusModel;

public class ViewOrderMessage extends ViewRecyclerViewOnly implements IViewOrderMessage {


    public ViewOrderMessage(View container) {
        super(container);
    }

    @Override
    public void changeStatus(StatusModel data) {
        getPresenter().loadData(true);
    }
}
