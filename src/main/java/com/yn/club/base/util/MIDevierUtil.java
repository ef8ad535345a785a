/*
 * Treats every release before KitKat as having floating-window permission, and otherwise asks
 * ComUtils.hasPermissionBelowMarshmallow.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.os.Build;

/**
 * 小米：悬浮窗权限（AppOps OP_SYSTEM_ALERT_WINDOW）
 */
public class MIDevierUtil {

    public static boolean isFloatWindowOpAllowed(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || ComUtils.hasPermissionBelowMarshmallow(context);
    }
}
