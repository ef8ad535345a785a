/*
 * Carries out social logins for a LoginContract view: each request is an RxJava observable from
 * MiniRest registered with addSubscription, and a BasicSubscriber splits the outcome into
 * onSuccess or onFailure. On success the UserInfo is first stored with UserManager.loginIn and
 * only then passed to the view, so screens opened from the view callback already see the logged-in
 * user. The QQ path first resolves an id through QQLoginManger, then chains two network calls.
 */
package com.yn.club.login.contract.presenter;

import com.yn.club.base.compent.thirdLogin.qq.QQListener;
import com.yn.club.base.compent.thirdLogin.qq.QQLoginManger;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.login.contract.LoginContract;
import com.yn.paopao.model.WeChatInfo;
import com.yn.paopao.model.userinfo.QQModel;
import com.yn.paopao.model.userinfo.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LoginPresentImpl extends BasicPresenter<LoginContract.ILoginView> implements LoginContract.ILoginPresent {

    public LoginPresentImpl(LoginContract.ILoginView view) {
        super(view);
    }

    @Override
    public void loginByWeixin(WeChatInfo weChatInfo) {
        addSubscription(MiniRest.getInstance().loginByWx(weChatInfo),
                new BasicSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        UserManager.getInstance().loginIn(result);
                        getView().onLoginByWeixinSuccess(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, BaseBean<UserInfo> response) {
                        getView().onLoginByWeixinFail(errorCode, msg);
                    }

                    @Override
                    public void onCompleted(){

                    }
                });
    }

    @Override
    public void loginByTel() {

    }

    @Override
    public void loginByQQ(QQModel qqModel) {
        // getQQUnitId calls back asynchronously; only onComplete starts network work, and onError
        // and onCancel end the flow here without calling the view.
        QQLoginManger.getInstance().getQQUnitId(qqModel, new QQListener() {
            @Override
            public void onComplete(QQModel qqModel) {
                // qqLogin returns the account, and flatMap uses its id to fetch the full profile
                // with getUserInfoNew, so the subscriber only receives that second response.
                Observable flatMap = MiniRest.getInstance().qqLogin(qqModel).flatMap(new Function<BaseBean<UserInfo>, ObservableSource<BaseBean<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseBean<UserInfo>> apply(BaseBean<UserInfo> userInfoBaseBean) throws Exception {
                        return MiniRest.getInstance().getUserInfoNew(userInfoBaseBean.getData().getId());
                    }
                });
                addSubscription(flatMap,new BasicSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        UserManager.getInstance().loginIn(result);
                        getView().onLoginByQQSuccess(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, BaseBean<UserInfo> response) {
                        getView().onLoginByQQFail(errorCode, msg);
                        // A failed QQ login also signs out of the QQ session, so no QQ session is
                        // left behind after the error.
                        QQLoginManger.getInstance().QQLoginOut(getContext());

                    }

                    @Override
                    public void onCompleted(){

                    }
                });
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onCancel() {

            }

        });
    }

}
