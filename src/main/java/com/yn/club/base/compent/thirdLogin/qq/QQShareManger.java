/*
 * Shares a link with a title, summary and image to QQ or Qzone through its own lazily created
 * Tencent instance. Both share methods first check that QQ is installed. They then build the
 * request bundle and post the SDK call to the main thread, storing the caller's IUiListener in a
 * field at that moment. The host forwards onActivityResult to handleActivityResultDataShareData,
 * which hands the result to whatever listener is stored. removeShareListner clears that field.
 */
package com.yn.club.base.compent.thirdLogin.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.yn.club.base.PPApplication;

import java.util.ArrayList;

public class QQShareManger {

    private static QQShareManger instance;

    private Tencent mTencent;


    /**
     * Set inside the posted runnable just before each share call, and read when an activity result
     * is forwarded. Only the latest share's listener is kept.
     */
    private IUiListener mQQShareListener;

    public static QQShareManger getInstance() {
        if (instance == null) {
            synchronized (QQShareManger.class) {
                if (instance == null) {
                    instance = new QQShareManger();
                }
            }
        }
        return instance;
    }

    public void removeShareListner(){
        mQQShareListener = null;
    }

    private synchronized void createTencent() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", PPApplication.getInstance().getApplicationContext());
        }
    }

    public void handleActivityResultDataShareData(int requestCode, int resultCode, Intent data) {
        createTencent();
        // The SDK receives the listener stored at this moment, which is null after
        // removeShareListner or before any share.
        Tencent.onActivityResultData(requestCode, resultCode, data, mQQShareListener);
    }

    public void shareToQQ(final Activity activity, String title, String summary, String targetUrl, final String path, final IUiListener listener) {
        createTencent();
        // When QQ is not installed only a toast is shown, and the listener is never called.
        if (mTencent.isQQInstalled(activity)) {
            final Bundle bundle = createQQBundle(title, summary, targetUrl, path);
            // The SDK call is posted to the main looper, so the share methods may be called from
            // any thread. The listener is assigned inside the runnable, at the moment the share
            // starts.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mQQShareListener = listener;
                    mTencent.shareToQQ(activity, bundle, mQQShareListener);
                }
            });

        } else {
            Toast.makeText(activity, "尚未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareToQQZone(final Activity activity, String title, String summary, String targetUrl, final String path, final IUiListener listener) {
        createTencent();
        if (mTencent.isQQInstalled(activity)) {
            final Bundle bundle = createQQZoneBundle(title, summary, targetUrl, path);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mQQShareListener = listener;
                    mTencent.shareToQzone(activity, bundle, mQQShareListener);
                }
            });

        } else {
            Toast.makeText(activity, "尚未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    private Bundle createQQBundle(String title, String summary, String targetUrl, String path) {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", path);
        return bundle;
    }

    @NonNull
    private Bundle createQQZoneBundle(String title, String summary, String targetUrl, String path) {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        ArrayList<String> list = new ArrayList<>();
        // Qzone takes imageUrl as a list. A null or empty path yields an empty list rather than a
        // list holding an empty entry.
        if (!TextUtils.isEmpty(path)) {
            list.add(path);
        }
        bundle.putStringArrayList("imageUrl", list);
        return bundle;
    }
}
