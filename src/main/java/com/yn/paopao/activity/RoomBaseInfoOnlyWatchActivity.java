/*
 * Read-only settings screen of the current room. BaseActivity1 builds it from the
 * activity_room_base_info_only_watch layout, with a ViewRoomBaseInfoOnlyWatch over the root frame
 * and the room_base_info string as toolbar title.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewRoomBaseInfoOnlyWatch;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Settings of the current room, read only.
 */
public class RoomBaseInfoOnlyWatchActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRoomBaseInfoOnlyWatch(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // No presenter is created for this screen; only the view is installed.
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.room_base_info);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_room_base_info_only_watch;
    }
}
