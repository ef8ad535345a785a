/*
 * Handles the result of an IM SDK login. On failure it fetches a fresh IM signature from
 * ImManager, stores it on the current user and retries both the user login and the IM login. A
 * static timestamp limits this to one retry per 30 seconds across all instances. On success it
 * creates the MessageEvent and PushUtil singletons so new messages can raise notifications. It
 * then configures offline push with a sound and a notification handler, registers a vendor push
 * channel by device brand, and posts an event asking for the conversation list.
 */
package com.yn.club.base.compent.im.listener;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.huawei.android.pushagent.api.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushListener;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yn.club.R;
import com.yn.club.base.compent.im.ImManager;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.compent.im.utils.PushUtil;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.event.GetConversionListEvent;
import com.yn.paopao.model.userinfo.UserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class MyTIMCallBack implements TIMCallBack {

    public static final String TAG = "MyTIMCallBack";
    private Context context;
    //上次重试时间
    private static long LAST_RETRY_TIME = 0;

    public MyTIMCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onError(int code, String desc) {//错误码code和错误描述desc，可用于定位请求失败原因
        //错误码 code 含义请参见错误码表
        Log.d(TAG, "IM login failed. code: " + code + " errmsg: " + desc);
        // If no sign source is returned, nothing is retried.
        Observable<String> data = ImManager.getInstance().getImSign();
        if (data != null) {
            // The sign is fetched on an IO thread and the retry runs on the main thread.
            data.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<String>() {
                        @Override
                        public void onNext(String sign) {
                            UserInfo userInfo = UserManager.getInstance().getUser();
                            // Without a current user there is nothing to store the sign on, so no
                            // retry happens.
                            if (userInfo != null) {
                                userInfo.setTx_im_sign(sign);
                                long currentTime = System.currentTimeMillis();
                                // Example: after a retry at time T, a failure at T+10 s gives
                                // 10,000 ≤ 30,000 and is dropped, while one at T+31 s retries and
                                // becomes the new timestamp.
                                if (currentTime - LAST_RETRY_TIME > 30 * 1000) {
                                    // The timestamp is set before logging in again, so any failure
                                    // this retry reports is measured against it rather than
                                    // looping immediately.
                                    LAST_RETRY_TIME = currentTime;
                                    UserManager.getInstance().loginIn(userInfo);
                                    ImManager.getInstance().loginIm(context);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed sign fetch ends the chain; no further retry is scheduled
                            // from here.
                            e.printStackTrace();
                            Log.d(TAG, "获取IM Sign失败:" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onSuccess() {
        //login 成功
        /**注册消息监听**/
        Log.e("==========", "IM login succes");
        // getInstance forces each singleton to exist; PushUtil's constructor registers it as a
        // MessageEvent observer, which is what routes new messages into notifications.
        MessageEvent.getInstance();
        PushUtil.getInstance();
        initOfflinePush();
        BusProvider.getInstance().post(new GetConversionListEvent());
    }

    private void initOfflinePush() {
        initOfflinePushTarget(context);
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        settings.setEnabled(true);
        // The sound is addressed as a raw resource URI under the com.yn.paopao package.
        Uri uri = Uri.parse("android.resource://com.yn.paopao/" + R.raw.chat_pop);
        settings.setC2cMsgRemindSound(uri);
        TIMManager.getInstance().setOfflinePushSettings(settings);

        // Offline pushes that reach this listener are shown as system notifications using the
        // launcher icon.
        TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
            @Override
            public void handleNotification(TIMOfflinePushNotification notification) {
                Log.d(TAG, "recv offline push");
                notification.doNotify(context, R.mipmap.ic_popo_launcher);
            }
        });
    }


    public void initOfflinePushTarget(Context context) {
        // Xiaomi and Huawei are matched case-insensitively on Build.MANUFACTURER and exclude each
        // other; Meizu is checked separately through its own SDK, so that branch can run as well.
        String manufacturer = android.os.Build.MANUFACTURER;
        if(manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi")){
            MiPushClient.registerPush(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }else if(manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")){
            PushManager.requestToken(context);
        }
        if (MzSystemUtils.isBrandMeizu(context)) {
            com.meizu.cloud.pushsdk.PushManager.register(context, "YOUR_MZ_APP_ID", "YOUR_MZ_APP_KEY");
        }
    }
}
