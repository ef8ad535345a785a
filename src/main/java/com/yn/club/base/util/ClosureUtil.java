/*
 * Logs the user out and shows the given cause as a warning, but only if a user is logged in.
 * Otherwise it does nothing.
 */
package com.yn.club.base.util;

import android.content.Context;

import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;

/**
 * 已登录时退出登录并显示提示
 */

public class ClosureUtil {

    public static void closure(String cause, Context context) {

        if (UserManager.getInstance().isLogin()){
            UserManager.getInstance().loginOut();
            PPApplication.getInstance().showWarnForLoginOut(cause);
        }


    }
}
