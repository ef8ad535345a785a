/*
 * Edits a room name by pairing ViewCreateRoomName with PresenterCreateRoomName. It uses the same
 * activity_create_room_input layout as the lock and notice editors, which differ only in view,
 * presenter and title.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterCreateRoomName;
import com.yn.paopao.activity.view.ViewCreateRoomName;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Edits a room name.
 */
public class CreateRoomNameActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewCreateRoomName(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter is built on the view from installView.
        return new PresenterCreateRoomName(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_create_room_name);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_create_room_input;
    }
}
