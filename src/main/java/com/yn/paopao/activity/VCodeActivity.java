/*
 * Verification-code screen whose view and presenter come from ViewVCode and PresenterVCode;
 * leaving it, by the toolbar back action or the system back key, opens LoginActivity and finishes
 * this screen.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import com.yn.club.base.util.KeyboardUtil;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterVCode;
import com.yn.paopao.activity.view.ViewVCode;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

public class VCodeActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewVCode(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterVCode(baseView);
    }

    @Override
    protected void back() {
        // Hides the soft keyboard, using the window's decor view, before leaving, so it does not
        // stay open over the login screen.
        KeyboardUtil.closeKeyboard(VCodeActivity.this.getApplicationContext(),VCodeActivity.this.getWindow().getDecorView());
        startLoginActivity();
    }

    private void startLoginActivity() {
        startActivity(new Intent(VCodeActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
       // super.onBackPressed runs first, then the login screen is started explicitly.
       super.onBackPressed();
        startLoginActivity();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_vcode;
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }


}
