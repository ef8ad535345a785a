// Stand-in for the Megvii FaceID SDKs (not served; need a licence server): the licence is always refused and detection fails.
package com.megvii.idcardlib.util;

import android.content.Context;

import java.util.UUID;

public class Util {
    private static final String UUID_STRING = UUID.randomUUID().toString();

    /** A random id, stable for the process. */
    public static String getUUIDString(Context context) {
        return UUID_STRING;
    }
}
