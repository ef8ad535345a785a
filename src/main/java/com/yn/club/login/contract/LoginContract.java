/*
 * Pairs a login view with its presenter: the presenter takes Weixin credentials, QQ credentials or
 * a phone request, and reports back on the view with UserInfo on success or an error code and
 * message on failure.
 */
package com.yn.club.login.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.WeChatInfo;
import com.yn.paopao.model.userinfo.QQModel;
import com.yn.paopao.model.userinfo.UserInfo;

public interface LoginContract {

    /**
     * Each provider has its own success and failure callback so the view can tell them apart.
     */
    interface ILoginView extends BasicContract.IBasicView {
        void onLoginByWeixinSuccess(UserInfo userInfo);
        void onLoginByWeixinFail(int errorCode, String msg);
        void onLoginByQQSuccess(UserInfo userInfo);
        void onLoginByQQFail(int errorCode, String msg);
    }

    interface ILoginPresent extends BasicContract.IBasicPresenter<ILoginView> {

        void loginByWeixin(WeChatInfo weChatInfo);
        void loginByTel();
        void loginByQQ(QQModel qqModel);
    }

}
