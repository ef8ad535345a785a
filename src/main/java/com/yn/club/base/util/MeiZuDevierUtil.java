/*
 * Treats releases before KitKat as having floating-window permission, and otherwise defers to
 * ComUtils.hasPermissionBelowMarshmallow.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.os.Build;

/**
 * 魅族：悬浮窗权限（AppOps OP_SYSTEM_ALERT_WINDOW）
 */
public class MeiZuDevierUtil {

    public static boolean checkFloatWindowPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || ComUtils.hasPermissionBelowMarshmallow(context);
    }
}
