/*
 * Holds one lazily created Tencent SDK instance and drives QQ login. QQLogin ends any valid
 * session and starts a fresh login. The SDK reports the result through a QQLoginListenerInner,
 * built either at login or when the host forwards its activity result to
 * handleActivityResultDataLoginData. On success that inner listener calls getQQUserInfo, which
 * installs the returned openid and token on the SDK and requests the profile through
 * QQUserInfoListener. getQQUnitId separately asks the graph.qq.com me endpoint over Retrofit for
 * the unionid and writes it into the given model.
 */
package com.yn.club.base.compent.thirdLogin.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.Tencent;
import com.yn.club.base.PPApplication;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.MiniServiceForOther;
import com.yn.paopao.model.userinfo.QQModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class QQLoginManger {

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static QQLoginManger instance;

    /**
     * Created by createTencent, which the login, activity-result and profile methods call first.
     * QQLoginOut does not call it, so before any of those it does nothing.
     */
    private Tencent mTencent;



    /**
     * Holds the listener from the most recent QQLogin or getQQUserInfo call.
     * handleActivityResultDataLoginData wraps whatever is stored here, so a result goes to whoever
     * registered last.
     */
    private QQListener mQQLoginListener;

    public static QQLoginManger getInstance() {
        if (instance == null) {
            synchronized (QQLoginManger.class) {
                if (instance == null) {
                    instance = new QQLoginManger();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that concurrent first calls create only one SDK instance. The application
     * context is passed, so no activity is retained.
     */
    private synchronized void createTencent() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", PPApplication.getInstance().getApplicationContext());
        }
    }

    public void handleActivityResultDataLoginData(int requestCode, int resultCode, Intent data) {
        createTencent();
        // A new inner listener is built for each result around the listener stored now. If no
        // login has set one yet, it is null and the result reaches no caller.
        Tencent.onActivityResultData(requestCode, resultCode, data, new QQLoginListenerInner(mQQLoginListener));
    }

    public void QQLogin(Activity activity, QQListener mQQLoginListener) {
        createTencent();
        // A still valid session is ended first so that a new login always runs and calls back.
        if (mTencent.isSessionValid()) {
            mTencent.logout(activity);
        }
        if (!mTencent.isSessionValid()) {
            // The listener is stored before login starts, so a result routed through
            // handleActivityResultDataLoginData reaches this caller.
            this.mQQLoginListener = mQQLoginListener;
            mTencent.login(activity, "all", new QQLoginListenerInner(mQQLoginListener));
        }
    }


    /**
     * Same flow as the Activity variant, but logout uses the application context because only a
     * Fragment is available.
     */
    public void QQLogin(Fragment activity, QQListener mQQLoginListener) {
        createTencent();
        if (mTencent.isSessionValid()) {
            mTencent.logout(PPApplication.getInstance().getApplicationContext());
        }
        if (!mTencent.isSessionValid()) {
            this.mQQLoginListener = mQQLoginListener;
            mTencent.login(activity, "all", new QQLoginListenerInner(mQQLoginListener));
        }
    }

    public void QQLoginOut(Context context) {
        if (mTencent != null) {
            if (mTencent.isSessionValid()) {
                mTencent.logout(context);
            }
        }
    }

    /**
     * Called by QQLoginListenerInner after a successful login. The parsed openid, access_token and
     * expires_in are set on the SDK, so the QQToken it returns authorizes the profile request.
     */
    public void getQQUserInfo(QQModel qqModel, QQListener qqListener) {
        createTencent();
        if (mTencent != null) {
            mTencent.setOpenId(qqModel.getOpenid());
            mTencent.setAccessToken(qqModel.getAccess_token(), qqModel.getExpires_in());
            QQToken mQQToken = mTencent.getQQToken();
            mQQLoginListener = qqListener;
            // UserInfo is created against the application's current activity. QQUserInfoListener
            // later copies the openid and token back into the parsed profile.
            UserInfo qqUserInfo = new UserInfo(PPApplication.getInstance().getCurrentActivity(), mQQToken);
            qqUserInfo.getUserInfo(new QQUserInfoListener(qqModel, qqListener));
        }
    }


    public void getQQUnitId(final QQModel model, final QQListener listener) {
        Retrofit retrofit = new Retrofit.Builder() //通过构建者模式设置 url 和转换器
                .baseUrl(MiniRest.localized("https://graph.qq.com/oauth2.0/me/"))
                .addConverterFactory(ScalarsConverterFactory.create()).build();//利用Retrofit对象创建 真实的接口Api 对象
        MiniServiceForOther miniService = retrofit.create(MiniServiceForOther.class);
        // The access token and openid of the given model are the only inputs. The scalars
        // converter lets the response body arrive as a raw String.
        Call<String> getCall = miniService.getQQUnid(model.getAccess_token(), model.getOpenid());


        // The request runs asynchronously, so callers learn the unionid only through the
        // listener's onComplete or onError.
        getCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                //返回数据
                String os = response.body();
                Log.d("qq登录", "response.body() =" + os);
                // The unionid is taken from the last ':' separated part of the body, between its
                // first pair of quotes. For a body ending in :"abc"} the parts are "", abc, } and
                // id[1] is abc. A null body or a body without quotes is reported through onError.
                String[] st = os == null ? new String[0] : os.split(":");
                String[] id = st.length == 0 ? new String[0] : st[st.length - 1].split("\"");
                if (id.length < 2) {
                    if (listener != null) {
                        listener.onError(0, os);
                    }
                    return;
                }
                // The same model object passed in is updated and handed to onComplete.
                model.setUnionid(id[1]);
                if (listener != null) {
                    listener.onComplete(model);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures report the throwable's message, which may be
                // null.
                Log.d("debug", "获取失败" + t.getMessage());
                if (listener != null) {
                    listener.onError(0, t.getMessage());
                }
            }
        });

    }
}
