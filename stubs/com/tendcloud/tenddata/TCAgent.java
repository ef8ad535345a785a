// Stand-in for the TalkingData analytics SDK (not served): records nothing and sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TCAgent {
    public static boolean LOG_ON;

    public static void init(Context context, String appId, String channelId) {
    }

    public static void setReportUncaughtExceptions(boolean enable) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
    }
}
