// Stand-in for the QQ Connect SDK (not served): no QQ here; sign-in and share answer what a test sets, else cancel.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private static volatile Object userInfoResponse;
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** For tests: the profile response (for example a JSONObject) getUserInfo reports; null cancels. */
    public static void setUserInfoResponse(Object response) {
        userInfoResponse = response;
    }

    public void getUserInfo(final IUiListener listener) {
        final Object response = userInfoResponse;
        final boolean valid = token != null && token.isSessionValid();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (!valid) listener.onError(new UiError(-1, "no valid QQ session", null));
                else if (response == null) listener.onCancel();
                else listener.onComplete(response);
            }
        });
    }
}
