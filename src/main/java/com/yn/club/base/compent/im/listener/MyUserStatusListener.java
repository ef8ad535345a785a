/*
 * Reacts to IM account status changes. When the account is forced offline, it logs out of the IM
 * SDK and shows a warning through ClosureUtil that names the user. Signature expiry is only
 * logged.
 */
package com.yn.club.base.compent.im.listener;

import android.content.Context;
import android.util.Log;

import com.pelvelio.www.utillibrary.StringUtil;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserStatusListener;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.ClosureUtil;

public class MyUserStatusListener implements TIMUserStatusListener {
    private Context context;

    public MyUserStatusListener(Context context) {
        this.context = context;
    }

    public final static String TAG = "MyUserStatusListener";

    @Override
    public void onForceOffline() {
        Log.i(TAG, "onForceOffline");
        // Without a context the warning string can't be loaded, so nothing beyond logging happens.
        if (context != null) {
            // A null callback means the logout result is ignored.
            TIMManager.getInstance().logout(null);
            // The nickname fills the format only when the user is logged in and has a non-empty
            // nickname; otherwise an empty string is used.
            ClosureUtil.closure(String.format(context.getString(R.string.login_out_warning), (UserManager.getInstance().isLogin() && !StringUtil.isEmpty(UserManager.getInstance().getUser().getNick_name())) ? UserManager.getInstance().getUser().getNick_name() : ""), PPApplication.getInstance());
        }
    }

    @Override
    public void onUserSigExpired() {
        Log.i(TAG, "onUserSigExpired");
    }
}
