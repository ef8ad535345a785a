// Stand-in for the Huawei push agent (not served): registers with a local token (random, kept for the process); no pushes arrive.
package com.huawei.android.pushagent.api;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static final String LOCAL_TOKEN = UUID.randomUUID().toString().replace("-", "");
    private static volatile String token;

    public static void requestToken(Context context) {
        // The token is set at once; Huawei's agent delivers it later, to a registered receiver.
        token = LOCAL_TOKEN;
    }

    /** The token once requested, else null. */
    public static String getToken() {
        return token;
    }
}
