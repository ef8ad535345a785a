/*
 * Lists the gifts a user has received, for the user id the view supplies. loadData runs the base
 * refresh logic and then requests the gifts. onSuccess appends the received entries to the data
 * list behind ReceivedGiftAdapter and redraws it.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.ViewReceivedGift;
import com.yn.paopao.adapter.gift.ReceivedGiftAdapter;
import com.yn.paopao.base.IPresenterRecyclerViewOnly;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.gift.ReceivedGiftModel;
import com.yn.paopao.model.gift.ReceivedGiftWrapper;

import java.util.List;

public class PresenterReceivedGift extends PresenterRecyclerViewOnly implements IPresenterRecyclerViewOnly {
    public PresenterReceivedGift(IViewRecyclerViewOnly view) {
        super(view);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        // The adapter is built on getData() rather than the passed list, so it shows the same list
        // that onSuccess fills.
        return new ReceivedGiftAdapter(getIViewBase().getContext(), getData());
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {
        super.loadData(pull2RefreshAndLoadMore);
        // The view must be a ViewReceivedGift, because its getUid decides whose gifts are loaded.
        addSubscription(MiniRest.getInstance().getMyReceivedGift(((ViewReceivedGift)getIViewBase()).getUid()));
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        if (o instanceof ReceivedGiftWrapper) {
            // Entries are appended after whatever the base onSuccess did, and nothing is cleared
            // here first.
            getData().addAll(((ReceivedGiftModel)((ReceivedGiftWrapper)o).getData()).getReceive());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }
}
