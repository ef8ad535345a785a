/*
 * Presenter for the password screen that runs four server calls through ApiRest: checking a
 * message code for a phone number, setting a password against a code id, requesting a code, and
 * logging in by password. Each call is registered with addSubscription and handled by a load-bar
 * subscriber built from the view. On success it hands the result to the matching view callback; on
 * failure it shows the server's message as a short toast. The password login also records a click
 * statistic for both outcomes.
 */
package com.yn.club.registered.presenter;

import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.registered.bean.Code;
import com.yn.paopao.model.userinfo.UserInfo;

public class SetPasswordImpl extends BasicPresenter<SettingPasswordContract.IMessageView> implements SettingPasswordContract.IIMessagePresenter {


    public SetPasswordImpl(SettingPasswordContract.IMessageView view) {
        super(view);
    }

    @Override
    public void getMessageCode(int areaCode, int codePhone) {
        // The returned Code is not used here; success only triggers checkCode on the view.
        addSubscription(ApiRest.getInstance().checkCode(areaCode, codePhone), new NetworkSubscriberWithLoadBarAdapter<Code>(getView()) {
            @Override
            public void onSuccess(Code code) {
                super.onSuccess(code);
                SetPasswordImpl.this.getView().checkCode();
            }

            @Override
            public void onFailure(int errorCode, String message, BaseBean<Code> error) {
                super.onFailure(errorCode, message, error);
                // The toast uses the application context rather than the view's.
                ToastUtils.makeShortText(message, PPApplication.getInstance().getApplicationContext());
            }
        });
    }

    @Override
    public void setPasswordd(String password, String codeId) {
        addSubscription(ApiRest.getInstance().setPassword(password, codeId), new NetworkSubscriberWithLoadBarAdapter<Code>(getView()) {
            @Override
            public void onSuccess(Code code) {
                super.onSuccess(code);
                // A successful password set is reported through getRegisteredIs, with no data.
                SetPasswordImpl.this.getView().getRegisteredIs();
            }

            @Override
            public void onFailure(int errorCode, String message, BaseBean<Code> error) {
                super.onFailure(errorCode, message, error);
                ToastUtils.makeShortText(message, PPApplication.getInstance().getApplicationContext());
            }
        });
    }

    @Override
    public void getCode(String password) {
        addSubscription(ApiRest.getInstance().getCode(password), new NetworkSubscriberWithLoadBarAdapter<Code>(getView()) {
            @Override
            public void onSuccess(Code code) {
                super.onSuccess(code);
                // Unlike the other calls, the Code result itself, with its id, is passed on to the
                // view.
                SetPasswordImpl.this.getView().getCode(code);
            }

            @Override
            public void onFailure(int errorCode, String message, BaseBean<Code> error) {
                super.onFailure(errorCode, message, error);
                ToastUtils.makeShortText(message, PPApplication.getInstance().getApplicationContext());
            }
        });
    }

    @Override
    public void LoginPassword(int areaCode, int type, String password, String code) {
        // Arguments go to passwordPhone in the same order, and the result here is the logged-in
        // UserInfo rather than a Code.
        addSubscription(ApiRest.getInstance().passwordPhone(areaCode, type, password, code), new NetworkSubscriberWithLoadBarAdapter<UserInfo>(getView()) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                SetPasswordImpl.this.getView().getUserInfo(userInfo);
                // Logged after the view gets the user info, under the same event key as the
                // failure branch; only the outcome label differs.
                StatisticsPresenter.getInstance().addClick("170-5", "0",
                        null, new String[]{"登录成功"}, "登录-密码登录");
            }

            @Override
            public void onFailure(int errorCode, String message, BaseBean<UserInfo> error) {
                super.onFailure(errorCode, message, error);
                // Recorded on every failure, mirroring the success record.
                StatisticsPresenter.getInstance().addClick("170-5", "0",
                        null, new String[]{"登录失败"}, "登录-密码登录");
                ToastUtils.makeShortText(message, PPApplication.getInstance().getApplicationContext() );
            }
        });
    }
}
