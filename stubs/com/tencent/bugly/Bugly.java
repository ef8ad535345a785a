// Stand-in for Tencent Bugly (crash report + upgrade; not in the pom): reports nothing and checks for no upgrade.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
