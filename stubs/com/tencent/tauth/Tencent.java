// Stand-in for the QQ Connect SDK (not served): no QQ here; sign-in and share answer what a test sets, else cancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

/**
 * Sign-in reports the response a test set with setLoginResponse (openid, access_token, expires_in),
 * else onCancel; a share reports the response set with setShareResponse, else onCancel.
 */
public class Tencent {
    private static volatile Object loginResponse;
    private static volatile Object shareResponse;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** For tests: the login response (a JSONObject with openid, access_token, expires_in); null cancels. */
    public static void setLoginResponse(Object response) {
        loginResponse = response;
    }

    /** For tests: the share response; null cancels. */
    public static void setShareResponse(Object response) {
        shareResponse = response;
    }

    /** No QQ activity is started here, so no activity result belongs to this SDK. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return login(listener);
    }

    public int login(Fragment fragment, String scope, IUiListener listener) {
        return login(listener);
    }

    private int login(final IUiListener listener) {
        final Object response = loginResponse;
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            if (json.has("openid")) setOpenId(json.optString("openid"));
            if (json.has("access_token")) setAccessToken(json.optString("access_token"), json.optString("expires_in", "0"));
        }
        report(listener, response);
        // Always 0, and onError never fires; the SDK opens QQ or a web page to sign in.
        return 0;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // The params are ignored and never checked, whereas the SDK validates them and opens QQ to
        // share.
        report(listener, shareResponse);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        report(listener, shareResponse);
    }

    private static void report(final IUiListener listener, final Object response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (response == null) listener.onCancel();
                else listener.onComplete(response);
            }
        });
    }
}
