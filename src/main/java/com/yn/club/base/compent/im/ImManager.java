/*
 * Wraps the Tencent IM SDK for the app. initTencentIM configures the SDK in the main process only
 * and installs the user-level listeners, including MessageEvent's message extension, right after
 * init so they are in place before any login. loginIm and logoutIm sign the current user in and
 * out with the id and signature held by UserManager, and keep the JPush tags in step with the IM
 * session. getImSign fetches a signature from the server as an Rx stream.
 */
package com.yn.club.base.compent.im;

import android.content.Context;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMFriendshipSettings;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.compent.im.listener.MyConnListener;
import com.yn.club.base.compent.im.listener.MyRefreshListener;
import com.yn.club.base.compent.im.listener.MyTIMCallBack;
import com.yn.club.base.compent.im.listener.MyUserStatusListener;
import com.yn.club.base.config.Constant;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.JPushUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ImManager {

    public ImManager() { }

    private static ImManager mInstance;

    /**
     * Lazy singleton: the first call creates the instance under the class lock, and every later
     * call returns that same object.
     */
    public static ImManager getInstance() {
        if (mInstance == null) {
            synchronized (ImManager.class) {
                if (mInstance == null) {
                    mInstance = new ImManager();
                }
            }
        }
        return mInstance;
    }

    public final static String TAG = "ImManager";

    //腾讯SDK AppId
    public static final int SDK_APPID = 0;

    //获取APPID
    public int getTencentImAppId() {
        // Every SDK config built by initTencentIM takes its app id from this method.
        Log.i(TAG, "getTencentImAppId:" + SDK_APPID);
        return SDK_APPID;
    }

    /**
     * 初始化IM
     *
     * @param context
     */
    public void initTencentIM(Context context) {
        // Only the main process runs the SDK init and listener setup, so a second process of the
        // app never configures IM a second time.
        if (MsfSdkUtils.isMainProcess(PPApplication.getInstance().getApplicationContext())) {
            TIMSdkConfig config = new TIMSdkConfig(getTencentImAppId())
                    .enableCrashReport(false)
                    .enableLogPrint(false)//是否打印输出log
                    .setLogLevel(TIMLogLevel.DEBUG)//设置log级别
                    .setLogPath(PPApplication.getInstance().getCacheDir().getPath()
                            + Constant.FILE_PATH);//日志存放路径
            // The SDK is initialised before the user config is set, and both happen here so the
            // listeners exist before loginIm is called.
            TIMManager.getInstance().init(context, config);
            initTencentUserConfig(context);
            Log.d(TAG, "腾讯IM 初始化");
        }
    }

    private void initTencentUserConfig(Context context) {
        // 设置用户配置
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new MyUserStatusListener(context))
                .setConnectionListener(new MyConnListener())
                .setRefreshListener(new MyRefreshListener());
        // MessageEvent.init wraps the config in a TIMUserConfigMsgExt and returns the wrapper. It
        // must replace userConfig, or the receipt and revoke settings would never reach the SDK.
        // getInstance also constructs MessageEvent, which registers itself as the message
        // listener.
        userConfig = MessageEvent.getInstance().init(userConfig);
        //设置资料关系链拉取字段，这里可以根据需要，拉取需要的字段信息
        TIMFriendshipSettings fSettings = new TIMFriendshipSettings();
        fSettings.setFlags(7L);
        // Custom profile tags are requested so that these fields come back with the profile and
        // friend data.
        fSettings.addCustomTag("Tag_Profile_Custom_Type");
        fSettings.addCustomTag("Tag_Profile_Custom_Call");
        userConfig.setFriendshipSettings(fSettings);
        //设置IM SDK 配置
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    /**
     * 登陆IM
     *
     * @param context
     */
    public void loginIm(Context context) {
        // Push tags are added before login is attempted, whatever the login result turns out to
        // be.
        JPushUtils.addTags(context);//极光推送加上tag
        // Assumes a logged-in app user: getUser() is dereferenced directly, and its numeric id
        // becomes the IM identifier as a string.
        final String id = String.valueOf(UserManager.getInstance().getUser().getId());
        String sign = UserManager.getInstance().getUser().getTx_im_sign();
        TIMManager.getInstance().login(id, sign, new MyTIMCallBack(context));
    }

    /**
     * 登陆IM
     *
     */
    public void loginIm(Context context, MyTIMCallBack callBack) {
        // Logs in only when the SDK has no logged-in user. If a user is already logged in, the
        // callback is never invoked.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            final String id = String.valueOf(UserManager.getInstance().getUser().getId());
            String sign = UserManager.getInstance().getUser().getTx_im_sign();
            TIMManager.getInstance().login(id, sign, callBack);
        }
    }

    /**
     * 登出IM
     *
     * @param context
     */
    public void logoutIm(final Context context) {
        // Logs out and removes the push tags only if an IM user is logged in. The logout result is
        // ignored because no callback is passed.
        if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            TIMManager.getInstance().logout(null);
            JPushUtils.removeTags(context);//去除极光推送tag
        }
    }

    /**
     * Returns null when the app user is not logged in, so callers must check for null before
     * subscribing. Otherwise the server response is unwrapped into its data string.
     */
    public Observable<String> getImSign() {
        if (UserManager.getInstance().isLogin()) {
            return MiniRest.getInstance().getImSign()
                    .flatMap(new Function<BaseBean<String>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(BaseBean<String> baseBean) throws Exception {
                            // A code other than "200", including a null code, becomes an error on
                            // the stream via LogicException instead of emitting data.
                            if (!ObjectsCompat.equals("200", baseBean.getCode())) {
                                throw LogicException.createByBaseBean(baseBean);
                            }
                            return Observable.just(baseBean.getData());
                        }
                    });
        }
        return null;
    }

}
