/*
 * Shows the microphone queue list and reloads it whenever a RoomMicroUpEvent arrives on the shared
 * Otto bus. Registration in the constructor is paired with unregistration in releaseMemory, which
 * must run for events to stop reaching this view.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.event.room.RoomMicroUpEvent;

public class ViewRoomUpMicroWaitingByQueue extends ViewRecyclerViewOnly implements IViewRoomUpMicroWaitingByQueue {

    public ViewRoomUpMicroWaitingByQueue(View view) {
        super(view);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void upmicroEvent(RoomMicroUpEvent e) {
        getPresenter().loadData(true);
    }
}
