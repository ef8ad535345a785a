// Stand-in for the Meizu push SDK (not served): registers with a local id (random, kept for the process); no pushes arrive.
package com.meizu.cloud.pushsdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static final String LOCAL_ID = UUID.randomUUID().toString().replace("-", "");
    private static volatile boolean registered;

    public static void register(Context context, String appId, String appKey) {
        registered = true;
    }

    /** The local id once registered, else null. */
    public static String getPushId(Context context) {
        return registered ? LOCAL_ID : null;
    }
}
