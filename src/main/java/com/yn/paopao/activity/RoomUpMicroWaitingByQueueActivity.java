/*
 * Queue of the users waiting to go on mic in the current room. BaseActivity1 pairs a
 * ViewRoomUpMicroWaitingByQueue with a PresenterRoomUpMicroWaitingByQueue, under the
 * title_room_up_micro_waiting title and the activity_room_up_micro_waiting_by_queue layout.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomUpMicroWaitingByQueue;
import com.yn.paopao.activity.view.ViewRoomUpMicroWaitingByQueue;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * Queue of the users waiting to go on mic in the current room.
 */
public class RoomUpMicroWaitingByQueueActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRoomUpMicroWaitingByQueue(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter expects a list-only view, so the view from installView must implement
        // IViewRecyclerViewOnly or a ClassCastException is thrown while the screen is set up.
        return new PresenterRoomUpMicroWaitingByQueue((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_room_up_micro_waiting);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_room_up_micro_waiting_by_queue;
    }
}
