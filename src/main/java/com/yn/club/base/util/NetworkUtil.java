/*
 * Runs the same connectivity check with the application instance as context, for callers that hold
 * none.
 */
package com.yn.club.base.util;

import com.yn.club.base.PPApplication;

/**
 * 网络状态（应用上下文）
 */
public class NetworkUtil {

    public static boolean isNetworkConnected() {
        return NetUtil.isConnected(PPApplication.getInstance());
    }
}
