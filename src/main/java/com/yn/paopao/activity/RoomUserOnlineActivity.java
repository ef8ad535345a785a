/*
 * Users online in the current room. BaseActivity1 pairs a ViewRoomUserOnline with a
 * PresenterRoomUserOnline, under the title_room_user_online title and the
 * activity_room_user_online layout.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomUserOnline;
import com.yn.paopao.activity.view.ViewRoomUserOnline;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Users online in the current room.
 */
public class RoomUserOnlineActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRoomUserOnline(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter takes the plain BaseView, so any view type works and no cast is needed.
        return new PresenterRoomUserOnline(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_room_user_online);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_room_user_online;
    }
}
