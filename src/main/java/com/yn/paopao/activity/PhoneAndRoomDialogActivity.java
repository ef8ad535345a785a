/*
 * Hosts PresenterPhoneAndRoomDialog on BaseActivity1 with an empty title and a layout but no view
 * object, because installView returns null. All behaviour therefore rests with the presenter and
 * the layout.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterPhoneAndRoomDialog;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Opened by IntentUtils.startPhoneAndRoomActivity with the call status under Constant.KEY_CODE and
 * the room under Constant.KEY_CODE_ANOTHER. Its presenter loads nothing and it has no view of its
 * own, like TestActivity.
 */
public class PhoneAndRoomDialogActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return null;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterPhoneAndRoomDialog(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        // The title is an empty literal rather than a string resource.
        return "";
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_phone_and_room_dialog;
    }
}
