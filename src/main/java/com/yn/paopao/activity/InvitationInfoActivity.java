/*
 * Shows one invitation by giving a ViewInvitationInfo, a PresenterInvitationInfo, a toolbar title
 * string and a layout resource to the BaseActivity1 template. The activity keeps no state and
 * never reads its intent, so loading the order belongs to the view and presenter.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterInvitationInfo;
import com.yn.paopao.activity.view.ViewInvitationInfo;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * One invitation (order); the order id comes under Constant.KEY_WORD.
 */
public class InvitationInfoActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewInvitationInfo(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter is handed the BaseView argument it will drive rather than building a view
        // of its own.
        return new PresenterInvitationInfo(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_invitation_info);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_invitation_info;
    }
}
