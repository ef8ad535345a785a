// Stand-in for the Xiaomi MiPush SDK (not served): registers with a local id (random, kept for the process); no pushes arrive.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    private static final String LOCAL_ID = UUID.randomUUID().toString().replace("-", "");
    private static volatile boolean registered;

    /** Registers with the local id and reports it to the app's PushMessageReceiver. */
    public static void registerPush(Context context, String appId, String appKey) {
        registered = true;
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(LOCAL_ID), 0, null);
        // Answers at once and never fails, unlike MiPush, whose result comes after its server
        // registers the app.
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KEY_COMMAND, result));
    }

    public static String getRegId(Context context) {
        return registered ? LOCAL_ID : null;
    }
}
