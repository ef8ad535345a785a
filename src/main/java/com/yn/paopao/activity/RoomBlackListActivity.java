/*
 * Black list screen of the current room, assembled by BaseActivity1 from four hooks: a
 * ViewRoomBlackList over the root frame, a PresenterRoomBlackList that drives it, the
 * black_manager title and the activity_room_black_list layout.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomBlackList;
import com.yn.paopao.activity.view.ViewRoomBlackList;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * Black list of the current room.
 */
public class RoomBlackListActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRoomBlackList(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The cast requires the view made by installView to be an IViewRecyclerViewOnly; any other
        // view type throws ClassCastException here.
        return new PresenterRoomBlackList((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.black_manager);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_room_black_list;
    }
}
