/*
 * Submits a phone number and verification code, then acts on the returned user profile. checkVCode
 * shows a small loading indicator and subscribes to the check. onSuccess handles only a
 * UserWrapper result, in one of two ways. With a session already present, it reinitialises the app
 * user and returns RESULT_OK to the caller. Otherwise it logs in with the returned user and opens
 * the next screen chosen by is_perfect. Failures go through the base handling and then to the
 * view.
 */
package com.yn.paopao.activity.presenter;

import android.app.Activity;

import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.soundquality.ui.activity.SelectSexActivity;
import com.yn.paopao.activity.PerfectInformationActivity;
import com.yn.paopao.activity.VCodeActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;

public class PresenterVCode extends BasePresenter implements IPresenterVCode {
    public PresenterVCode(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof UserWrapper) {
            UserInfo who = ((UserWrapper) object).getData();
            // With an existing session there is no navigation; the activity reports RESULT_OK and
            // finishes.
            if (UserManager.getInstance().isLogin()) {
                PPApplication.getInstance().initUser();
                ((VCodeActivity) getIViewBase().getContext()).setResult(Activity.RESULT_OK);
                ((VCodeActivity) getIViewBase().getContext()).finish();
            } else {
                super.onSuccess(object);
                // Login happens before any screen is opened, so the next activity starts with the
                // returned user already stored.
                UserManager.getInstance().loginIn(who);
                //1 进入首页 2 选择性别 3 完善个人信息
                if (who.getIs_perfect() == 1) {
                    IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), MainActivity.class);
                } else if (who.getIs_perfect() == 2) {
                    IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), SelectSexActivity.class);
                } else if (who.getIs_perfect() == 3) {
                    IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), PerfectInformationActivity.class);
                }
                // Runs whatever is_perfect holds. A value outside 1 to 3 opens no new screen, yet
                // this activity still finishes.
                hideSmallLoading();
                ((VCodeActivity) getIViewBase().getContext()).finish();
            }

        }
    }

    @Override
    public void onFailure(int code, String msg, Object object) {
        super.onFailure(code, msg, object);
        // The view receives the same code and message after the base handling.
        getIViewBase().onLoadFailure(code, msg);
    }

    @Override
    public void checkVCode(String phone, String vCode) {
        showSmallLoading();
        addSubscription(MiniRest.getInstance().checkVCode(phone, vCode));
    }
}
