/*
 * Identity check page built from ViewIdentityAuthentication and PresenterIdentityAuthentication.
 * Activity results arrive at the activity, not the view, so onActivityResult relays every one of
 * them to the view through IViewIdentityAuthentication.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterIdentityAuthentication;
import com.yn.paopao.activity.view.IViewIdentityAuthentication;
import com.yn.paopao.activity.view.ViewIdentityAuthentication;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Identity check with id card photos.
 */
public class IdentityAuthenticationActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewIdentityAuthentication(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterIdentityAuthentication(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_identity_authentication);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_identity_authentication;
    }

    /**
     * Photos taken or picked come back to the view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so any handling in the base class happens before the view reacts to
        // the result.
        super.onActivityResult(requestCode, resultCode, data);
        ((IViewIdentityAuthentication) getBaseView()).onActivityResult(requestCode, resultCode, data);
    }
}
