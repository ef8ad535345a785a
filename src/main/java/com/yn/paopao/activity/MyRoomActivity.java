/*
 * Lists the user's rooms with ViewMyRoom and PresenterMyRoom on BaseActivity1. Besides the usual
 * view, presenter, title and layout, it forwards onResume to the view, so the list follows the
 * activity's lifecycle.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterMyRoom;
import com.yn.paopao.activity.view.ViewMyRoom;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * The user's own and collected rooms.
 */
public class MyRoomActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewMyRoom(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The cast is needed because PresenterMyRoom accepts only IViewRecyclerViewOnly.
        return new PresenterMyRoom((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_my_room);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_room;
    }

    /**
     * The list is reloaded on every return, so a room created meanwhile shows up.
     */
    @Override
    protected void onResume() {
        // The base onResume finishes before the view is asked to refresh. The cast below works
        // only while installView returns a ViewMyRoom.
        super.onResume();
        ((ViewMyRoom) getBaseView()).onResume();
    }
}
