/*
 * Edits a room password by pairing ViewCreateRoomLock with PresenterCreateRoomLock. It uses the
 * same activity_create_room_input layout as the name and notice editors, which differ only in
 * view, presenter and title.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterCreateRoomLock;
import com.yn.paopao.activity.view.ViewCreateRoomLock;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Edits a room password.
 */
public class CreateRoomLockActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewCreateRoomLock(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter is built on the view from installView.
        return new PresenterCreateRoomLock(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_create_room_lock);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_create_room_input;
    }
}
