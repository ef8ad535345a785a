/*
 * Runs the account settings actions: it fetches auth info when the stored user reports isAuth_zfb,
 * toggles listening on the server, and binds WeChat or QQ. Binding runs the third-party login
 * first and then sends its result to the server. The stored user in UserManager is shared state,
 * replaced or updated after each successful server call. Bind results reach the view through casts
 * to ViewAccountSetting, so the view given to the constructor must be one. For QQ, its context
 * must also be an Activity.
 */
package com.yn.paopao.activity.presenter;

import android.app.Activity;

import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.thirdLogin.qq.QQListener;
import com.yn.club.base.compent.thirdLogin.qq.QQLoginManger;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.wxapi.OnLoginCallBack;
import com.yn.club.wxapi.WeixinLoginManager;
import com.yn.paopao.activity.view.ViewAccountSetting;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.WeChatInfo;
import com.yn.paopao.model.userinfo.QQModel;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.wallet.IdenModelWrapper;

import java.util.List;

public class PresenterAccountSetting extends BasePresenter implements IPresenterAccountSetting {

    public PresenterAccountSetting(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onSuccess(Object resp) {
        // Only an IdenModelWrapper whose data is non-null reaches the view's onLoadSuccess, and
        // the data is passed rather than the wrapper.
        if (resp instanceof IdenModelWrapper) {
            IdenModelWrapper aliCount = (IdenModelWrapper) resp;
            if (aliCount.getData() != null) {
                getIViewBase().onLoadSuccess(aliCount.getData());
            }
        } else if (resp instanceof IdenModelWrapper) {
            IdenModelWrapper aliCount = (IdenModelWrapper) resp;
            if (aliCount.getData() != null) {
                getIViewBase().onLoadSuccess(aliCount.getData());
            }
        }
        // Runs for every response type, including ones ignored above, so each request that showed
        // the loading indicator gets it hidden here.
        hideSmallLoading();
    }

    @Override
    public void getAuthInfo() {
        // The request is sent only when a user is stored and isAuth_zfb is true; otherwise nothing
        // happens and no loading indicator is shown.
        if (UserManager.getInstance().getUser() != null && UserManager.getInstance().getUser().isAuth_zfb()) {
            addSubscription(MiniRest.getInstance().getAuthInfo());
        }
    }

    @Override
    public void seteavesdrop() {
        // The indicator shown here is hidden through the presenter's onSuccess in the success
        // callback; failures go to the presenter's onFailure instead.
        showSmallLoading();
        addSubscription(MiniRest.getInstance().voiceUpListen(), new BasicSubscriber<List<Void>>() {
            @Override
            public void onSuccess(List<Void> data) {
                // The server switched listening: the stored user follows, so the settings reopen showing it.
                UserInfo user = UserManager.getInstance().getUser();
                // The new value is the negation of the stored flag, not read from the response, so
                // each successful call counts as exactly one toggle.
                user.setListen(!user.isListen());
                UserManager.getInstance().updateUser(user);
                // Forwards the list to the presenter's onSuccess, which ignores it as a
                // non-IdenModelWrapper but still hides the loading indicator.
                PresenterAccountSetting.this.onSuccess(data);
            }

            @Override
            public void onFailure(int errorCode, String msg, BaseBean<List<Void>> respone) {
                PresenterAccountSetting.this.onFailure(errorCode, msg, respone);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void bindWeixin() {
        // onLoginFail is empty, so a failed WeChat login sends no request and the view gets
        // neither bind callback.
        WeixinLoginManager.getInstance().loginByWx(new OnLoginCallBack() {
            @Override
            public void onLoginSuccess(WeChatInfo bean) {
                // The WeChat info from the login is sent as is, and the UserInfo returned replaces
                // the stored user before the view is told.
                addSubscription(MiniRest.getInstance().bindWX(bean), new BasicSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        UserManager.getInstance().updateUser(data);
                        ((ViewAccountSetting)getIViewBase()).onBindWeixinSuccess();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, BaseBean<UserInfo> respone) {
                        ((ViewAccountSetting)getIViewBase()).onBindWeixinFail(errorCode, msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }

            @Override
            public void onLoginFail() {

            }
        });
    }

    @Override
    public void bindQQ() {
        // Clears any existing QQ login state through the application object, then starts a new
        // login from the view's context, which must be an Activity or the cast throws
        // ClassCastException.
        QQLoginManger.getInstance().QQLoginOut(PPApplication.getInstance());
        QQLoginManger.getInstance().QQLogin((Activity) getIViewBase().getContext(), new QQListener() {
            @Override
            public void onComplete(QQModel model) {
                // Sends the openid and nickname from the QQ login; onError and onCancel below are
                // empty, so those outcomes reach neither bind callback.
                addSubscription(MiniRest.getInstance().bindQQ(model.getOpenid(), model.getNickname()), new BasicSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        UserManager.getInstance().updateUser(data);
                        ((ViewAccountSetting)getIViewBase()).onBindQQSuccess();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, BaseBean<UserInfo> respone) {
                        ((ViewAccountSetting)getIViewBase()).onBindQQFail(errorCode, msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
