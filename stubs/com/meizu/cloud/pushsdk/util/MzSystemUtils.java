// Stand-in for the Meizu push SDK (not served): the device-brand check.
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class MzSystemUtils {
    public static boolean isBrandMeizu(Context context) {
        return String.valueOf(Build.BRAND).toLowerCase(Locale.ENGLISH).contains("meizu")
                || String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ENGLISH).contains("meizu");
    }
}
