/*
 * Lists the user's invitations by giving ViewInvitationRecord, PresenterInvitationRecord, a title
 * and a layout to BaseActivity1. On top of that template it adds one title bar button that leads
 * to OrderMessageActivity.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterInvitationRecord;
import com.yn.paopao.activity.view.ViewInvitationRecord;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * The user's invitations; the title bar button opens the order messages.
 */
public class InvitationRecordActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewInvitationRecord(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterInvitationRecord(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_invitation_record);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_invitation_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only after the base onCreate has returned. The button text is the order
        // message screen's own title string, so the button and that screen read the same. The
        // middle argument is null, and the click starts OrderMessageActivity with no extras.
        setSave(getString(R.string.title_order_message), null,
                v -> startActivity(new Intent(this, OrderMessageActivity.class)));
    }
}
