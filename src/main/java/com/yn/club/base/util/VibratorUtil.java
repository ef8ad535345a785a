/*
 * Vibrates the device for 1000 ms through the system vibrator service, which needs the VIBRATE
 * permission.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * 手机震动
 */

public class VibratorUtil {


    /**
     * 震动1秒
     *
     * @param context
     */
    public static void vibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1 * 1000);
    }


}
