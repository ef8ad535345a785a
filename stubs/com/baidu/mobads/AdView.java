// Stand-in for the Baidu Mobads SDK (not served): no ad is ever served; the listener hears onAdFailed.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    private static String appSid;

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }
}
