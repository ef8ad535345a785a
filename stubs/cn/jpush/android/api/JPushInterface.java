// Stand-in for the JPush SDK (not served): registers with a local id (random, kept for the process); no pushes arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String LOCAL_ID = UUID.randomUUID().toString().replace("-", "");
    private static volatile boolean registered;
    private static volatile boolean debugMode;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers with the local id and tells the app's receiver (ACTION_REGISTRATION_ID). */
    public static void init(Context context) {
        registered = true;
        Intent intent = new Intent(ACTION_REGISTRATION_ID).setPackage(context.getPackageName())
                .putExtra(EXTRA_REGISTRATION_ID, LOCAL_ID);
        context.sendBroadcast(intent);
    }

    /** The local id once init has run, else "". */
    public static String getRegistrationID(Context context) {
        return registered ? LOCAL_ID : "";
    }

    /** Replaces the tags; null clears them. */
    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        // The sequence is ignored and the tags stay in process memory. The JPush SDK instead sends
        // them to its server and reports the result for that sequence to the app's receiver; here
        // no such callback ever arrives.
        tags = newTags == null ? Collections.<String>emptySet() : new HashSet<>(newTags);
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }
}
