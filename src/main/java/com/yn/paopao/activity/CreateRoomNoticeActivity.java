/*
 * Edits a room notice by pairing ViewCreateRoomNotice with PresenterCreateRoomNotice. It uses the
 * same activity_create_room_input layout as the name and lock editors, which differ only in view,
 * presenter and title.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterCreateRoomNotice;
import com.yn.paopao.activity.view.ViewCreateRoomNotice;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Edits a room notice.
 */
public class CreateRoomNoticeActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewCreateRoomNotice(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter is built on the view from installView.
        return new PresenterCreateRoomNotice(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_create_room_notice);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_create_room_input;
    }
}
