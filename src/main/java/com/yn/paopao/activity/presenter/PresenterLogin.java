/*
 * Handles the login screen's verification-code request and its failures. A VCodeModel reply sends
 * the view to code entry with the returned id. A failure hides the small loading indicator and
 * then chooses what to do from the error code. loadData, onCompleted and cancelNetRequest do
 * nothing.
 */
package com.yn.paopao.activity.presenter;

import android.app.Activity;

import com.yn.club.base.compent.thirdLogin.qq.QQLoginManger;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.activity.DisableActivity;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.activity.view.IViewLogin;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.VCodeModel;

public class PresenterLogin extends BasePresenter implements IPresenterLogin {
    public PresenterLogin(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean showLoading) {

    }

    @Override
    public void onSuccess(Object object) {
        // Only a VCodeModel reply moves on to code entry. Other replies are ignored.
        if (object instanceof VCodeModel) {
            VCodeModel model = (VCodeModel) object;
            ((IViewLogin) getIViewBase()).goVCode(model.getData().getId());
        }
    }

    @Override
    public void onCompleted() {
    }


    @Override
    public void onFailure(int errorCode, String message, Object extraData) {
        super.onFailure(errorCode, message, extraData);
        // This overload also hides the indicator, so both failure paths end with it hidden.
        hideSmallLoading();
    }

    @Override
    public void getVCode(String phone) {
        // The request is tagged with type 1, which is passed to the requestType failure overload
        // below.
        addSubscription(MiniRest.getInstance().getVCode(phone), 1);
    }

    @Override
    public void onFailure(int errorCode, String message, int requestType) {
        super.onFailure(errorCode, message, requestType);
        hideSmallLoading();
        // For 1603 the server message is passed to DisableActivity. Codes other than 1603 and 1044
        // just show that message as a toast.
        if (errorCode == 1603) {//账号禁用
            IntentUtils.startActivity(getIViewBase().getContext(), DisableActivity.class, message);
        } else if (errorCode == 1044) {//手机号已注册
            // Order: sign out of QQ and the local user, finish this activity, then start
            // LoginActivity from the same context and show the toast.
            QQLoginManger.getInstance().QQLoginOut(getIViewBase().getContext());
            UserManager.getInstance().loginOut();
            ((Activity) getIViewBase().getContext()).finish();
            IntentUtils.startActivity(getIViewBase().getContext(), LoginActivity.class);
            ToastUtils.showLong("此手机号已注册，请登录");
        } else
            ToastUtils.showLong(getIViewBase().getContext(), message);
    }

    @Override
    public void cancelNetRequest() {
    }

}
