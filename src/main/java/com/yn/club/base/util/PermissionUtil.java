/*
 * Reports true when the permission is granted or Android says a rationale should be shown; the
 * context is cast to Activity, so it must be one.
 */
package com.yn.club.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 *  权限工具类
 */

public class PermissionUtil {

    public static boolean checkRecordPermission(Context context, String recordPermission){
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, recordPermission)
                || ContextCompat.checkSelfPermission(context, recordPermission) == PackageManager.PERMISSION_GRANTED;
    }
}
