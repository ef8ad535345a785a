/*
 * Hosts the current room's settings with ViewRoomBaseInfo and PresenterRoomBaseInfo on
 * BaseActivity1. Results of screens started from here are not handled in this class. They go to
 * the static helper CreateRoomActivity.onRoomEditResult together with the view.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomBaseInfo;
import com.yn.paopao.activity.view.IViewCreateRoom;
import com.yn.paopao.activity.view.ViewRoomBaseInfo;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Settings of the current room for its owner and managers.
 */
public class RoomBaseInfoActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRoomBaseInfo(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterRoomBaseInfo(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.room_base_info);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_room_base_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view is cast to IViewCreateRoom, so ViewRoomBaseInfo must implement it. Every
        // request code and result code is passed on, including a null data Intent, and the helper
        // decides which ones matter.
        CreateRoomActivity.onRoomEditResult((IViewCreateRoom) getBaseView(), requestCode, resultCode, data);
    }
}
